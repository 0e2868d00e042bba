package com.jalvefen.caducados

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.TrazaMia

 class Aplicacion : Application()  {

    var isInForeground = false
    companion object {
        // Como lateinit podemos decir que vamos a estar seguros de que antes de usarlo tiene que estar asignada
        lateinit var instance: Application
            private set // instance.setter es privado ya que no queremos que nadie pueda modificarla después

        // A la propiedad fontSize le asignamos un getter y un setter, para que cada vez que lo actualicemos,
        // guardarlo en las preferencias
        var fontSize: Int = 0
            set(value) {
                Preferencias.fontSize = value
                field = value
            }

        private var mensajePendiente: String? = null
        fun setMensajePendiente( s: String, tipoInfo: Int ) {

            mensajePendiente = s
            mensajePendienteTipo = tipoInfo

        }


        private var mensajePendienteTipo = 0
        fun applicationContext() : Context {
            return instance.applicationContext
        }
    }

    /**
     * Runs in the constructor, before onCreate, so instance is set before anything reads it.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        // Persistence must be enabled before any other use of this FirebaseDatabase instance, or
        // the call throws.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)



        // Everything below reads Preferencias, so it has to be initialised first.
        Preferencias.init(this)

        // The ads SDK is only started when limpia is 0.
        if(Preferencias.limpia == 0){

            MobileAds.initialize(this) {
                TrazaMia.d(TAG, "MobileAds - addMob inicializado")
            }
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("InicioApp", Bundle().apply {
            putString("firebaseEmail", Preferencias.emailFirebase)
            putString("gmailEmail", Preferencias.emailGoogle)
        })


        // Assigning through the setter also writes the value back to Preferencias.
        fontSize = Preferencias.fontSize

        FirebaseCrashlytics.getInstance().apply {

            setCrashlyticsCollectionEnabled(true)
            // setCustomKey takes a String, so null preference values are replaced first.
            setCustomKey("firebaseEmail", Preferencias.emailFirebase ?: "")
            setCustomKey("gmailEmail", Preferencias.emailGoogle ?: "")
            setCustomKey("token", Preferencias.firebaseToken ?: "")
        }



    }

 }
