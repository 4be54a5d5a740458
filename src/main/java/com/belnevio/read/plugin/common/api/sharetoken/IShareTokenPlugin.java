/*
 * Contract for a plugin started with the Application that reports whether it loaded.
 */
package com.belnevio.read.plugin.common.api.sharetoken;

import android.app.Application;

public interface IShareTokenPlugin {

    void init(Application application);

    boolean isLoaded();
}
