package com.zalnovik.free12

class App : android.app.Application() { companion object { lateinit var context: android.content.Context; @JvmStatic fun getAppContext(): android.content.Context = context } override fun onCreate() { super.onCreate(); context = this } }
