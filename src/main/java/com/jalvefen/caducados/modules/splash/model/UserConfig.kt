/*
 * Plain record of a user's id, name, token and uid. Every field has a default, which gives it the
 * no-argument constructor that Firebase's getValue needs. toMap always includes id but leaves out
 * any null field.
 */
package com.jalvefen.caducados.modules.splash.model

@SuppressWarnings("unused")
data class UserConfig(
    var id: Int = 0,
    var name: String? = null,
    var token: String? = null,
    var uid: String? = null
) {
    fun toMap(): Map<String, Any> {
        val result: MutableMap<String, Any> = HashMap()
        result["id"] = id
        uid?.let { result["uid"] = it }
        name?.let { result["name"] = it }
        token?.let { result["token"] = it }
        return result
    }
}
