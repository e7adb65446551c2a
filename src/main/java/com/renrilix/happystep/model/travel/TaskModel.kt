/*
 * Task row built entirely from constructor values: icon, title, step count, finish flag and a type
 * string.
 */
package com.renrilix.happystep.model.travel

class TaskModel(
    var icon: Int?, var title: String?,
    var step: Int?, var isFinish: Boolean?, var type: String?
) {

    /**
     * Values meant for the type field, but the constructor does not check that type is one of
     * them.
     */
    companion object {
        const val TYPE_IN = "type_in"
        const val TYPE_JUICE = "type_juice"
        const val TYPE_OUT = "type_out"
    }
}
