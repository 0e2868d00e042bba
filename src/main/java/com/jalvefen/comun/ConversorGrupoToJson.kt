/*
 * Turns a list of Grupo entities into a JSONObject whose "grupo" array holds one object per group,
 * with its id, name, color, enabled flag and idString.
 */
package com.jalvefen.comun

import com.jalvefen.caducados.model.entities.Grupo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ConversorGrupoToJson {

    private val TAG = "ConversorGrupoToJson"

    /**
     * Always returns {"grupo":[…]} holding one object per group. A null or empty list leaves the
     * array empty.
     */
    fun grupoToJson(grupoList: List<Grupo>?): JSONObject {
        val jsonObjGrupo = JSONObject()
        try {
            val jsonArrayDias = JSONArray()
            // The array is attached before it is filled, and each object before its fields;
            // org.json keeps the reference, so the later puts still appear in the result.
            jsonObjGrupo.put("grupo", jsonArrayDias)
            if (grupoList != null && grupoList.isNotEmpty()) {
                for (g in grupoList) {
                    val jsonObjTablaGrupo = JSONObject()
                    jsonArrayDias.put(jsonObjTablaGrupo)
                    jsonObjTablaGrupo.put("id", g.id)
                    jsonObjTablaGrupo.put("name", g.name)
                    jsonObjTablaGrupo.put("color", g.color)
                    jsonObjTablaGrupo.put("enabled", g.enabled)
                    jsonObjTablaGrupo.put("idString", g.idString)
                }
            }
        } catch (e: JSONException) {

        }
        return jsonObjGrupo
    }
}
