package com.lanvirio.android.polwork;

import android.content.Intent;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Android starts a service from an implicit intent for an app that targets SDK 19, as this one
 * does (BaseActivity and BaseFragment start PolService that way); Robolectric refuses it for every
 * app. This shadow lets it through, as the phone does.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ImplicitServiceShadow extends ShadowContextImpl {

    /**
     * Empty, so no service intent is refused.
     */
    @Override
    protected void validateServiceIntent(Intent service) {
    }
}
