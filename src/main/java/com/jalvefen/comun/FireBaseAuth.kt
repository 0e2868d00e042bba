/*
 * Wraps Firebase Authentication and Google Sign-In for one Activity. It covers creating or linking
 * email/password accounts, email and Google sign-in, password change and reset, and logout.
 * Results arrive asynchronously through an optional OnLoginListener, and most Task callbacks are
 * scoped to the activity. After each successful sign-in or link, sacoDatosSinTenerQueLoguear
 * copies the current user's provider data into Preferencias and sets its login flags; failures and
 * logout clear flags. Google sign-in takes two calls: loginUserWithGoole launches the chooser with
 * RC_SIGN_IN, and the caller must pass the returned account to loginUserWithGoogleComplete.
 */
package com.jalvefen.comun

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserInfo
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.Base

/**
 * The activity serves as the Context for strings and clients and as the lifecycle owner of
 * completion listeners. When it is a Base, account creation shows its central progress indicator
 * and hides it once the task completes.
 */
class FireBaseAuth(
    private val activity: Activity,
    private val listener: OnLoginListener? = null

) {
    /**
     * Shared FirebaseAuth instance. currentUser is read again inside each method, so each call
     * sees the signed-in state at the moment it runs.
     */
    private val mAuth: FirebaseAuth
    /**
     * Assigned only by loginUserWithGoole; logout builds its own client from gso instead of using
     * this field.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Requests an ID token and the email. The ID token is what firebaseAuthWithGoogle turns into a
     * Firebase credential.
     */
    private val gso: GoogleSignInOptions


    companion object {
        private const val TAG = "FireBaseAuth"
        /**
         * Provider ids compared against UserInfo.providerId; "password" is the id Firebase uses
         * for the email/password provider.
         */
        private val EMAIL = "password"
        private val FIREBASE = "firebase"
        private val GOOGLE_COM = "google.com"
        /**
         * Request code for the Google sign-in intent; the caller's onActivityResult must match it
         * before handling the result.
         */
        val RC_SIGN_IN = 0

        /**
         * The TIPO values choose which Preferencias flags updateProfile touches; any other value
         * is ignored there.
         */
        val TIPO_EMAIL = 1
        val TIPO_GP = 3

        enum class PROVIDER {
            EMAIL, GOOGLE
        }
    }

    init {
        this.mAuth = FirebaseAuth.getInstance()
        // Replays the stored flags as the isSignedIn argument. A true flag is written back
        // unchanged; a false Gmail flag also clears gpImagen; a false email flag changes nothing.
        with(Preferencias) {
            this@FireBaseAuth.updateProfile(
                loginInGmail,
                false,
                TIPO_GP
            )

            this@FireBaseAuth.updateProfile(
                loginInEmail,
                false,
                TIPO_EMAIL
            )
        }
        // gso is a val, so it must be assigned here in init before any sign-in or logout method
        // uses it.
        this.gso =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
    }


    fun onStart() {}


    /**
     * With a user already signed in (for example through Google), the email credential is linked
     * to that user so both providers share one account and UID; otherwise a new account is
     * created. The link path reports onLoginComplete(EMAIL), the create path
     * onCreateAccountComplete. On either path a failure resets loginInEmail and reports the
     * processErrorA message.
     */
    fun createAccountWithEmail(email: String, password: String) {
        if (this.activity is Base)
            this.activity.showProgresoCentral()

        val credential =
            EmailAuthProvider.getCredential(
                email, password
            )
        val user =
            mAuth.currentUser
        val result =
            user?.linkWithCredential(
                credential
            )
        // result is non-null exactly when user is non-null, because it comes from a safe call on
        // user.
        if (user != null && result != null)
            result.addOnCompleteListener(
                this.activity
            ) { resultPositivo ->
                if (resultPositivo.isSuccessful) {
                    TrazaMia.d(
                        FireBaseAuth.TAG,
                        "createUserWithEmail:success"
                    )
                    // Preferencias is refreshed before the listener is notified, so the listener
                    // already sees the stored emails and flags.
                    sacoDatosSinTenerQueLoguear()

                    if (!user.isEmailVerified) {
                        user.sendEmailVerification()
                    }
                    listener?.onLoginComplete(PROVIDER.EMAIL)
                } else {
                    Preferencias.loginInEmail = false

                    listener?.onLoginError(
                        PROVIDER.EMAIL,
                        processErrorA(resultPositivo, "createAccountWithEmail")
                    )
                }
                val activity = this.activity
                if (activity is Base) {
                    activity.hideProgresoCentral()
                }
            }
        else
            mAuth.createUserWithEmailAndPassword(
                email, password
            ).addOnCompleteListener(this.activity) { task ->
                if (task.isSuccessful) {
                    TrazaMia.d(
                        FireBaseAuth.TAG, "createUserWithEmail:success"
                    )
                    // On success the create path notifies the listener only if currentUser is
                    // non-null; otherwise no callback is made.
                    val user1: FirebaseUser? =
                        mAuth.currentUser
                    this.sacoDatosSinTenerQueLoguear()
                    if (user1 != null) {
                        if (!user1.isEmailVerified) {
                            user1.sendEmailVerification()
                        }
                        listener?.onCreateAccountComplete()
                    }
                } else {
                    Preferencias.loginInEmail = false

                    listener?.onLoginError(
                        PROVIDER.EMAIL,
                        this.processErrorA(task, "createAccountWithEmail")
                    )
                }
                val activity = this.activity
                if (activity is Base) {
                    activity.hideProgresoCentral()
                }
            }

    }

    /**
     * Collision exceptions are matched by error code and other exceptions by message text. Any of
     * the three codes as a substring gives true; with no task or no exception the result is false.
     */
    private fun esErrorPorYaEnUso(task: Task<AuthResult>?): Boolean {
        var claveError: String? = null

        if (task?.exception != null) {
            val fbException = task.exception
            claveError = if (fbException is FirebaseAuthUserCollisionException) {
                fbException.errorCode
            } else {
                fbException!!.message
            }
        }
        return if (claveError != null) {
            claveError.contains("ERROR_EMAIL_ALREADY_IN_USE") ||
                    claveError.contains("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL") ||
                    claveError.contains("ERROR_CREDENTIAL_ALREADY_IN_USE")
        } else false
    }

    /**
     * Null when nobody is signed in or the user has no display name.
     */
    val currentUserName: String?
        get() {
            val mySelf = mAuth.currentUser
            return mySelf?.displayName
        }

    val uID: String?
        get() {
            val mySelf = getCurrentUser()
            return mySelf?.uid
        }


    /**
     * Nos loguea con el usuario del correo
     */
    fun loginAccountWithEmail(
        email: String,
        password: String
    ) {
        // Success fills Preferencias from the provider data, which sets loginInEmail for a
        // password or firebase provider. Failure reports the processErrorA message to the
        // listener.
        mAuth.signInWithEmailAndPassword(
            email,
            password
        ).addOnCompleteListener(this.activity) { task ->
            if (task.isSuccessful) {
                TrazaMia.d(
                    FireBaseAuth.TAG,
                    "signInWithEmail:success"
                )
                this.sacoDatosSinTenerQueLoguear()
                listener?.onLoginComplete(PROVIDER.EMAIL)
            } else {
                this.updateProfile(
                    false,
                    false,
                    FireBaseAuth.TIPO_EMAIL
                )

                listener?.onLoginError(
                    PROVIDER.EMAIL,
                    this.processErrorA(task, "loginAccountWithEmail")
                )
            }
        }
    }

    /**
     * Reports 1 on success and 0 on failure. With no signed-in user nothing runs and the listener
     * is never called. This listener is not tied to the activity lifecycle.
     */
    fun loginChangePass(newPassword: String, onInvokeChangePassListener: OnInvokeChangePassListener) {
        var user = FirebaseAuth.getInstance().currentUser
        user?.updatePassword(newPassword)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onInvokeChangePassListener.onChangePassEnd(1)
            } else {
                onInvokeChangePassListener.onChangePassEnd(0)

            }
        }

    }

    fun loginUserWithGoogleComplete(signInAccount: GoogleSignInAccount) {
        val user = mAuth.currentUser
        if (user != null) {
            // Existe un usuario previo o recien creado
            // Comprobamos que coincide para ese usuario el antiguo con el nuevo
            val oldEmail = user.email
            if (oldEmail != null && oldEmail != "") {
                // Existe un correo con que que se registro
                // Compruebo que son iguales
                if (oldEmail.length <= 0 || oldEmail != signInAccount.email) {
                    // No coinciden

                    listener?.onLoginError(
                        PROVIDER.GOOGLE,
                        activity.getString(R.string.enlazadaCorreoDistintos, oldEmail, signInAccount.email)
                    )
                } else {
                    // Coinciden
                    this.firebaseAuthWithGoogle(signInAccount)
                }
            } else {
                // No Existe un correo se loguea con google+
                this.firebaseAuthWithGoogle(signInAccount)
            }
        } else {
            // No existe un usuario logueado
            this.firebaseAuthWithGoogle(signInAccount)
        }
    }

    /**
     * Only starts the chooser. The account arrives in the activity's onActivityResult under
     * RC_SIGN_IN, and the caller must forward it to loginUserWithGoogleComplete.
     */
    fun loginUserWithGoole() {
        mGoogleSignInClient = GoogleSignIn.getClient(
            this.activity,
            gso
        )
        val signInIntent = mGoogleSignInClient!!.signInIntent
        this.activity.startActivityForResult(
            signInIntent,
            FireBaseAuth.RC_SIGN_IN
        )
    }

    /**
     * Prefers the message from FireBaseAuthErrores. When that is null, it falls back to the
     * exception message and logs the exception through TrazaMia; with no exception the result is
     * an empty string. It never returns null.
     */
    private fun processErrorA(
        task: Task<AuthResult>?,
        tag: String
    ): String {
        var strMensaje: String? = null
        strMensaje =
            FireBaseAuthErrores.getFriendlyErrorA(
                this.activity.applicationContext,
                task
            )

        if (strMensaje == null) {
            strMensaje = ""
            if (task?.exception != null) {
                val firebaseError =
                    task.exception
                if (firebaseError != null) {
                    strMensaje = firebaseError.message.toString()
                    TrazaMia.e(
                        TAG,
                        tag,
                        firebaseError,
                        true,
                        this.activity.applicationContext
                    )
                }
            }
        }
        return strMensaje
    }

    /**
     * Same approach for Void tasks such as the password reset. The fallback is the exception's
     * toString, which carries the class name as well as the message, or an empty string.
     */
    private fun processErrorV(
        task: Task<Void>?,
        tag: String
    ): String {
        var strMensaje: String? = null
        strMensaje =
            FireBaseAuthErrores.getFriendlyErrorV(
                this.activity.applicationContext,
                task
            )

        if (strMensaje == null) {
            strMensaje = ""
            if (task != null && task.exception != null) {
                strMensaje = task.exception.toString()
            } else {
                if (task?.exception != null) {
                    strMensaje = task.exception.toString()
                    val firebaseError = task.exception
                    TrazaMia.e(
                        TAG,
                        tag,
                        firebaseError!!,
                        true,
                        this.activity.applicationContext
                    )
                }
            }
        }

        return strMensaje
    }

    /**
     * Clears the stored emails and login flags, then ends both sessions, because Firebase and
     * Google Sign-In keep separate sessions. UIDs, gpNombre and gpImagen in Preferencias are left
     * as they are.
     */
    fun logout() {
        with(Preferencias) {
            this.emailFirebase = null
            this.emailGoogle = null
            this.loginInEmail = false
            this.loginInGmail = false
        }

        //LogOut FireBase
        mAuth.signOut()

        //LogOut google
        val googleSignInClient = GoogleSignIn.getClient(this.activity, gso)
        googleSignInClient.signOut()
    }

    /**
     * Success passes the resetPassEmail string to onPassReset. Failure is reported through
     * onLoginError with the EMAIL provider, since the listener has no reset-specific error
     * callback.
     */
    fun resetPassword(email: String) {
        mAuth.sendPasswordResetEmail(email)
            .addOnCompleteListener(
                this.activity
            ) { task ->

                if (task.isSuccessful) {
                    listener?.onPassReset(
                        this.activity.getString(
                            R.string.resetPassEmail
                        )
                    )
                } else {
                    listener?.onLoginError(
                        PROVIDER.EMAIL, this.processErrorV(
                            task,
                            "loginResetPass"
                        )
                    )
                }
            }


    }

    private fun getCurrentUser(): FirebaseUser? = mAuth.currentUser


    private fun getEmail(currentUser: FirebaseUser): String? = currentUser.email


    /**
     * Handles three cases. A signed-in user without a google.com provider gets the Google
     * credential linked. One who already has it is completed without a network call. With nobody
     * signed in, Firebase signs in with the credential. A null account or id returns with no
     * listener call.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount?) {
        if (acct != null && acct.id != null) {
            TrazaMia.d(
                TAG, "firebaseAuthWithGoogle:" + acct.id!!
            )
            // Stored before the auth outcome is known and not reset on failure; a later successful
            // sacoDatosSinTenerQueLoguear overwrites it with the google.com provider uid.
            Preferencias.loggedGmailUID = acct.id!!

            // Only the ID token is passed; the access token argument is null.
            val credential =
                GoogleAuthProvider.getCredential(
                    acct.idToken, null
                )
            val user = mAuth.currentUser
            if (user != null) {
                // Vi solicitar credenciales de Google
                if (!this.includeProvider(
                        user.providerData,
                        FireBaseAuth.Companion.GOOGLE_COM
                    )
                ) {
                    // No se había autenticado con google pues voy a enlazar al usuario de correo con google
                    user.linkWithCredential(credential)
                        .addOnCompleteListener(
                            this.activity
                        ) { task ->
                            if (task.isSuccessful) {
                                sacoDatosSinTenerQueLoguear()

                                if (!user.isEmailVerified) {
                                    user.sendEmailVerification()
                                }
                                listener?.onLoginComplete(PROVIDER.GOOGLE)
                            } else {
                                updateProfile(
                                    false,
                                    false,
                                    FireBaseAuth.TIPO_GP
                                )
                                listener?.onLoginError(
                                    PROVIDER.GOOGLE,
                                    this.processErrorA(task, "firebaseAuthWithGoogle")
                                )
                            }
                        }

                } else {
                    //Se habia autenticado con Google
                    sacoDatosSinTenerQueLoguear()
                    listener?.onLoginComplete(PROVIDER.GOOGLE)
                }
            } else {
                // No se habia autenticado aun
                mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this.activity) { task ->
                        if (task.isSuccessful) {
                            sacoDatosSinTenerQueLoguear()
                            listener?.onLoginComplete(PROVIDER.GOOGLE)
                        } else {
                            updateProfile(
                                false,
                                false,
                                FireBaseAuth.TIPO_GP
                            )
                            listener?.onLoginError(
                                PROVIDER.GOOGLE,
                                this.processErrorA(task, "firebaseAuthWithGoogle")
                            )
                        }
                    }
            }

        }
    }

    /**
     * isSignedIn true sets the flag for the given type. False with TIPO_GP clears the Google photo
     * and flag, false with TIPO_EMAIL changes nothing, and any other tipo has no effect.
     */
    private fun updateProfile(isSignedIn: Boolean, showMessage: Boolean, tipo: Int) {
        if (isSignedIn) {
            if (FireBaseAuth.TIPO_EMAIL == tipo) {
                Preferencias.loginInEmail = true
            } else if (FireBaseAuth.TIPO_GP == tipo) {
                Preferencias.loginInGmail = true
            }
        } else {
            if (FireBaseAuth.TIPO_EMAIL == tipo) {
            } else if (FireBaseAuth.TIPO_GP == tipo) {
                Preferencias.gpImagen = ""
                Preferencias.loginInGmail = false
            }
        }
    }

    /**
     * Indica si la lista contiene el proveedor buscado
     */
    private fun includeProvider(
        dataColeccion: List<UserInfo>?,
        buscamode: String
    ): Boolean {
        // Linear scan for an exact providerId match that stops at the first hit; a null or empty
        // list gives false.
        var encontrado = false
        if (dataColeccion != null && dataColeccion.isNotEmpty()) {
            for (data in dataColeccion) {
                if (data.providerId == buscamode) {
                    encontrado = true
                    break
                }
            }
        }

        return encontrado
    }


    /**
     * Walks every provider entry of the current user. google.com fills the Google UID, photo, name
     * and email; password or firebase fill the email UID and address. For example, a user with
     * both firebase and google.com entries sets both login flags. Flags are only set true here,
     * never cleared. A null photoUrl or Google email is stored as the string "null", while null
     * email and name become "".
     */
    private fun sacoDatosSinTenerQueLoguear() {
        var user =
            mAuth.currentUser
        if (user != null) {
            for (datoFB in user.providerData) {
                if (datoFB != null) {
                    val idProveedor = datoFB.providerId
                    if (idProveedor == FireBaseAuth.Companion.GOOGLE_COM) {
                        Preferencias.loggedGmailUID = datoFB.uid


                        Preferencias.gpImagen =
                            datoFB.photoUrl.toString()
                        Preferencias.gpNombre =
                            if (datoFB.displayName == null) "" else datoFB.displayName!!
                        Preferencias.emailGoogle =
                            datoFB.email.toString()
                        Preferencias.loginInGmail = true
                    } else if (idProveedor == FireBaseAuth.Companion.EMAIL || idProveedor == FireBaseAuth.Companion.FIREBASE) {
                        Preferencias.loggedEmailUID = datoFB.uid
                        Preferencias.emailFirebase =
                            if (datoFB.email == null) "" else datoFB.email!!
                        Preferencias.loginInEmail = true
                    }
                }
            }


        }
    }


    /**
     * Callbacks run on the activity's main thread. onCreateAccountComplete is used only when a new
     * email account is created, onLoginComplete after a sign-in or link, and onLoginError for
     * every failure, including password reset.
     */
    interface OnLoginListener {
        fun onCreateAccountComplete()
        fun onLoginError(
            provider: FireBaseAuth.Companion.PROVIDER,
            error: String
        )

        fun onLoginComplete(provider: FireBaseAuth.Companion.PROVIDER)
        fun onPassReset(string: String)

    }

    /**
     * onChangePassEnd receives 1 for success and 0 for failure from loginChangePass.
     */
    interface OnInvokeChangePassListener {
        fun onChangePassStart()
        fun onChangePassEnd(resultado: Int)
    }
}
