/*
 * Type token that makes the parser read the response as a list of CityScenicModel.
 */
package com.renrilix.happystep.ui.activity

import com.renrilix.happystep.model.travel.CityScenicModel
import com.renrilix.happystep.tools.config.JsonCallback

class CityScenicListTypeToken : JsonCallback<List<CityScenicModel>>() {

}
