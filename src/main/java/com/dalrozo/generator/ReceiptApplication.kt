/*
 * Sets up Firebase Remote Config when the application starts and keeps the instance in
 * firebaseRemoteConfig for other code to read.
 */
package com.dalrozo.generator

import androidx.multidex.MultiDexApplication
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class ReceiptApplication : MultiDexApplication() {

    /**
     * lateinit means reading this before onCreate has run throws.
     */
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig;

    override fun onCreate() {
        super.onCreate()
        firebaseRemoteConfig = Firebase.remoteConfig
        // Fetched values are cached for at least an hour (3600 seconds) before a new fetch goes to
        // the server.
        val configSettings = remoteConfigSettings({
            setMinimumFetchIntervalInSeconds(3600L);
        });
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }
};
