/*
 * Fixes JsonCallback's type to UserAlbumData, which PublishedActivity.getList parses responses
 * into.
 */
package com.renrilix.happystep.ui.activity

import com.renrilix.happystep.model.travel.UserAlbumData
import com.renrilix.happystep.tools.config.JsonCallback

class PublishedListToken : JsonCallback<UserAlbumData>()
