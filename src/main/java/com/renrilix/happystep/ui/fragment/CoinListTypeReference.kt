package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.model.withdraw.CoinListModel
import com.renrilix.happystep.tools.config.JsonCallback

/** Parses the coin detail response into a list of [CoinListModel]. */
class CoinListTypeReference : JsonCallback<List<CoinListModel>>() {}
