/*
 * Null-tolerant readers for org.json objects and jsoup documents. The JSON getters guard only
 * against a null root or a missing key, returning null, 0 or 0.0. A key that is present but of the
 * wrong type still throws JSONException to the caller. The jsoup extractors catch
 * RuntimeException, such as an invalid CSS query or an index out of range, log it through TrazaMia
 * under TAG, and return null. Otherwise they return jsoup's own result, which is an empty string
 * rather than null when nothing matches.
 */
package com.jalvefen.comun.util

import com.jalvefen.comun.TrazaMia
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object UtilJsonParser {
    internal var TAG = "UtilJsonParser"

    //NULLSAFE
    @Throws(JSONException::class)
    operator fun get(root: JSONObject?, key: String): String? {
        // Uses toString on any value type: the number 5 comes back as "5", and a JSON null value
        // comes back as the text "null" because has() is true for it.
        return if (root != null && root.has(key)) root.get(key).toString() else null
    }

    @Throws(JSONException::class)
    fun getInt(root: JSONObject?, key: String): Int {
        // An absent key and a stored 0 both return 0, so callers cannot tell them apart.
        return if (root != null && root.has(key)) root.getInt(key) else 0
    }

    @Throws(JSONException::class)
    fun getString(root: JSONObject?, key: String): String? {
        return if (root != null && root.has(key)) root.getString(key) else null
    }

    @Throws(JSONException::class)
    fun getJSONObject(root: JSONObject?, key: String): JSONObject? {
        return if (root != null && root.has(key)) root.getJSONObject(key) else null
    }

    @Throws(JSONException::class)
    fun getDouble(root: JSONObject?, key: String): Double {
        return if (root != null && root.has(key)) root.getDouble(key) else 0.0
    }

    @Throws(JSONException::class)
    fun getJSONArrayObject(root: JSONObject?, key: String): JSONArray? {
        return if (root != null && root.has(key)) root.getJSONArray(key) else null
    }

    /**
     * Elements.attr returns the attribute from the first matched element that has it, or "" when
     * none does.
     */
    fun extractAttr(root: Elements, key: String, attrKey: String): String? {
        var result: String? = null
        try {
            result = root.select(key).attr(attrKey)
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractAttr $key", exception)
        }

        return result
    }

    fun extractAttr(root: Element, key: String, attrKey: String): String? {
        var result: String? = null
        try {
            result = root.select(key).attr(attrKey)
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractAttr $key", exception)
        }

        return result
    }

    /**
     * text() joins the text of all matched elements with spaces; no match gives "".
     */
    fun extractText(root: Elements, key: String): String? {
        var result: String? = null
        try {
            result = root.select(key).text()
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractText $key", exception)
        }

        return result
    }

    fun extractText(root: Element, key: String): String? {
        var result: String? = null
        try {
            val elements = root.select(key)
            if (elements != null) {
                result = elements.text()
            }
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractText $key", exception)
        }
        return result
    }

    /**
     * Returns the href exactly as written in the markup, not resolved against a base URL.
     */
    fun extractURL(root: Element, key: String): String? {
        var result: String? = null
        try {
            val elements = root.select(key)
            if (elements != null) {
                result = elements.attr("href")
            }
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractText $key", exception)
        }
        return result
    }

    /**
     * Picks one match by position. With 3 matches, index 3 throws IndexOutOfBoundsException, which
     * is caught and yields null.
     */
    fun extractIndex(root: Element, key: String, index: Int): String? {
        var result: String? = null
        try {
            val elements = root.select(key)
            if (elements != null) {
                val element = elements[index]
                if (element != null) {
                    result = element.text()
                }
            }
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractIndex $index", exception)
        }
        return result
    }

    fun extractIndex(root: Elements, index: Int): String? {
        var result: String? = null
        try {
            val element = root[index]
            if (element != null) {
                result = element.text()
            }
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractIndex $index", exception)
        }
        return result
    }

    /**
     * Returns the raw selection for further querying; null only when select throws.
     */
    fun extractSelect(root: Element, key: String): Elements? {
        var result: Elements? = null
        try {
            result = root.select(key)
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractSelect $key", exception)
        }

        return result
    }

    /**
     * child counts element children only, not text nodes; an index past the last child is caught
     * and yields null.
     */
    fun extractChild(root: Element, index: Int): String? {
        var result: String? = null
        try {
            val elements = root.child(index)
            if (elements != null) {
                result = elements.text()
            }
        } catch (exception: RuntimeException) {
            TrazaMia.e(TAG, "extractChild $index", exception)
        }
        return result
    }
}
