/*
 * Reads the praise reply as an Int; a null payload becomes 0.
 */
package com.renrilix.happystep.ui.activity

import com.renrilix.happystep.tools.config.JsonCallback

class PraiseCallback : JsonCallback<Int>() {
}
