/*
 * Fixes JsonCallback's type to a list of MaterialModel; MaterialActivity.getList parses its
 * response with it.
 */
package com.renrilix.happystep.ui.activity

import com.renrilix.happystep.model.travel.MaterialModel
import com.renrilix.happystep.tools.config.JsonCallback

class MaterialListToken : JsonCallback<List<MaterialModel>>()
