/*
 * Fixes the JsonCallback result type to TravelStepData for the home info parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.model.travel.TravelStepData
import com.renrilix.happystep.tools.config.JsonCallback

class UserStepInfoCallback : JsonCallback<TravelStepData>() {}
