/*
 * Builds the in-app change log from the bundled asset json/change_log.json. loadJSONFromAsset
 * reads the whole asset as UTF-8 text and parses it. It logs any encoding, I/O or JSON error
 * through TrazaMia and returns null. getChangeLog then walks the "changeLog" array and turns each
 * entry into a ChangeLog with its list of DetalleVersion items.
 */
package com.jalvefen.comun

import android.content.Context

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ReadChangeLog {
    const val TAG = "ReadChangeLog"

    private fun loadJSONFromAsset(context: Context): JSONObject? {
        try {
            val istr = context.assets.open("json/change_log.json")
            // The buffer is sized from available() and filled by a single read call before the
            // stream is closed.
            val size = istr.available()
            val buffer = ByteArray(size)
            istr.read(buffer)
            istr.close()
            return JSONObject(String(buffer, Charset.forName("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            TrazaMia.e(
                TAG,
                "loadJSONFromAsset() changeLog UnsupportedEncodingException",
                e,
                true,
                context
            )
        } catch (e: IOException) {
            TrazaMia.e(
                TAG,
                "loadJSONFromAsset() changeLog IOException",
                e,
                true,
                context
            )
        } catch (e: JSONException) {
            TrazaMia.e(
                TAG,
                "loadJSONFromAsset() changeLog JSONException",
                e,
                true,
                context
            )
        }
        return null
    }

    /**
     * Returns an empty list when the asset could not be loaded. A JSONException while walking the
     * entries stops the parse, but entries added before it stay in the returned list.
     */
    fun getChangeLog(context: Context): List<ChangeLog> {
        val list = ArrayList<ChangeLog>()
        try {
            loadJSONFromAsset(context)?.let { obj ->
                val jsonArray: JSONArray = obj.getJSONArray("changeLog")
                for (i in 0 until jsonArray.length()) {
                    val jsonObj: JSONObject = jsonArray.getJSONObject(i)
                    if (jsonObj != null) {
                        val listCambios = ArrayList<ChangeLog.DetalleVersion>()
                        val listNoValidos = ArrayList<ChangeLog.DetalleVersion>()
                        val cambios = jsonObj.getJSONArray("cambios")
                        for (x in 0 until cambios.length()) {
                            val jo: JSONObject = cambios.getJSONObject(x)
                            if (jo != null) {
                                // Each change needs the keys "cambio", "a" and "b", which become
                                // the message, version and date. A missing key throws
                                // JSONException and ends the whole parse.
                                val mensaje = jo.getString("cambio")
                                val version = jo.getString("a")
                                val date = jo.getString("b")
                                listCambios.add(
                                    ChangeLog.DetalleVersion(
                                        mensaje,
                                        version,
                                        date
                                    )
                                )
                            }
                        }
                        // Each entry also needs "fecha", "codigo" and "version". pendientesList is
                        // given listNoValidos, which nothing fills, so it is always empty.
                        list.add(
                            ChangeLog(
                                fecha = jsonObj.getString("fecha"),
                                codigo = jsonObj.getString("codigo"),
                                version = jsonObj.getString("version"),
                                detalleVersionList = listCambios,
                                pendientesList = listNoValidos
                            )
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            TrazaMia.e(TAG, "getChangeLog", e)
        }
        return list
    }
}
