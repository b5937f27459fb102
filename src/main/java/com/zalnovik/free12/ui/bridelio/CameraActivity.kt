/*
 * Shows a screen whose entire content comes from the activity_camera layout, with no further
 * setup.
 */
package com.zalnovik.free12.ui.bridelio

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zalnovik.free12.R

class CameraActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
    }
}
