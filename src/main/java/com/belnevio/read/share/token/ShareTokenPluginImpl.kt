package com.belnevio.read.share.token

import android.app.Application

import com.belnevio.read.plugin.common.api.sharetoken.IShareTokenPlugin

class ShareTokenPluginImpl : IShareTokenPlugin {

    /**
     * Volatile so isLoaded sees writes made on other threads.
     */
    @Volatile
    private var isReady: Boolean = false

    override fun init(application: Application) {
    }

    override fun isLoaded(): Boolean = isReady
}
