/*
 * Fixes the JsonCallback result type to NextScenicData for the spot unlock parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.model.travel.NextScenicData
import com.renrilix.happystep.tools.config.JsonCallback

class UnlockSpotCallback : JsonCallback<NextScenicData>() {}
