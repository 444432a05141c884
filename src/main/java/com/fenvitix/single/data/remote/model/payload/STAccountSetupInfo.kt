/*
 * Carries account setup fields and turns them into JSON with Gson, which reads the private fields
 * by reflection. No setters are shown, so values reach these fields only by reflection, for
 * example through Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson

class STAccountSetupInfo {

    private var name: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var country: String? = null
    private var companyCd: String? = null
    private var activation: String? = null
    @Transient
    private var roleName: String? = null
    private var role: String? = null

    /**
     * Unset fields print as the text null inside the quotes, e.g. name='null'.
     */
    override fun toString(): String {
        return ("STAccountSetupInfo{" +
                "name='" + name + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", country='" + country + '\''.toString() +
                ", companyCd='" + companyCd + '\''.toString() +
                ", activation='" + activation + '\''.toString() +
                ", roleName='" + roleName + '\''.toString() +
                ", role='" + role + '\''.toString() +
                '}'.toString())
    }

    /**
     * Gson leaves out null fields by default; with every field null, the result is {}.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
