/*
 * Drives the sign-in flow by running SignInRepository calls and turning each result into one
 * published SignInState. LiveData also holds the username, password and captcha fields and a
 * Firestore activity flag. login, loginFromSignUp, loginWithCaptcha and refreshCaptcha route their
 * results through handleLoginResult, and signInFirebase routes its result through
 * handleFirebaseLoginResult. A run moves from UsernameRequired through Loading to Success,
 * CaptchaRequired, FireBaseRequired, LinkAccountRequired or an error state. Every subscription
 * goes into one CompositeDisposable, which is released in onCleared. Field text must be set
 * through the update methods before login or loginWithCaptcha reads it.
 */
package com.welravel.signin.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.androidextensions.updateIfNotNull
import com.welravel.business.SignInRepository
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.Cause
import com.welravel.myskyauthlibrary.models.LoginResult
import com.welravel.myskyauthlibrary.services.models.RubyExchangeResponse
import com.welravel.signin.viewModels.state.InputFieldState
import com.welravel.signin.viewModels.state.InputState
import com.welravel.signin.viewModels.state.SignInState
import com.welravel.signin.viewModels.state.SignInState.CaptchaError
import com.welravel.signin.viewModels.state.SignInState.CaptchaRequired
import com.welravel.signin.viewModels.state.SignInState.FireBaseRequired
import com.welravel.signin.viewModels.state.SignInState.LinkAccountRequired
import com.welravel.signin.viewModels.state.SignInState.Loading
import com.welravel.signin.viewModels.state.SignInState.SignInError
import com.welravel.signin.viewModels.state.SignInState.Success
import com.welravel.signin.viewModels.state.SignInState.Unknown
import com.welravel.signin.viewModels.state.SignInState.UsernameRequired
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignInViewModel(
  private val signInRepo: SignInRepository,
) :
  ViewModel(),
  KoinComponent {

  private val garden: Garden<Store, SkyFirestore.Functions> by inject()
  private val airshipAppState: AirshipAppState by inject()
  /**
   * Collects every subscription this class starts, so onCleared can end them all at once.
   */
  private val disposable = CompositeDisposable()
  private val LOG_TAG = "SignInViewModel"

  val logger: SkyLogger by inject()

  /**
   * Starts at UsernameRequired; the flow methods write here, and observers read it through
   * signInViewModelState.
   */
  private var _signInViewModelState = MutableLiveData<SignInState>().apply {
    value = UsernameRequired
  }
  val signInViewModelState: LiveData<SignInState> get() = _signInViewModelState

  private val _usernameInputFieldState = MutableLiveData<InputFieldState>().apply {
    value = InputFieldState()
  }
  val usernameInputFieldState: LiveData<InputFieldState> get() = _usernameInputFieldState

  private val _passwordInputFieldState = MutableLiveData<InputFieldState>().apply {
    value = InputFieldState()
  }
  val passwordInputFieldState: LiveData<InputFieldState> get() = _passwordInputFieldState

  private val _captchaInputFieldState = MutableLiveData<InputFieldState>().apply {
    value = InputFieldState()
  }
  val captchaInputFieldState: LiveData<InputFieldState> get() = _captchaInputFieldState

  /**
   * Holds the latest captcha set by handleLoginResult or updateCaptchaState.
   */
  private var _captchaState = MutableLiveData<Captcha>().apply {
    value = null
  }
  val captchaState: LiveData<Captcha> get() = _captchaState

  private var _firestoreIsActive = MutableLiveData<Boolean>().apply {
    value = false
  }

  val firestoreIsActive: LiveData<Boolean> get() = _firestoreIsActive

  init {
    subscribeToActivatedBoolean()
  }

  /**
   * On success, the Garden sign-in and the Airship preparation are both called before Success is
   * published. A failure carries the error's localizedMessage, and any other result becomes
   * Unknown.
   */
  private fun handleFirebaseLoginResult(
    loginResult: SkyFirebaseAuthentication.FirebaseLoginResult,
  ) {
    logger.d(LOG_TAG, "handleFirebaseLoginResult: Result $loginResult")
    _signInViewModelState
      .value =
      when (loginResult) {
        is SkyFirebaseAuthentication.FirebaseLoginResult.Success -> {
          loginResult.gardenSignIn(garden, logger)
          airshipAppState.prepare(loginResult.uid, loginResult.namedUserId)
          Success
        }
        is SkyFirebaseAuthentication.FirebaseLoginResult.Failure -> SignInError(loginResult.error.localizedMessage)
        else -> Unknown
      }
  }

  /**
   * Maps each repository LoginResult to the next state. Failure messages go through
   * message.toString(), so a null message becomes the text "null", and any unlisted result becomes
   * Unknown.
   */
  private fun handleLoginResult(loginResult: LoginResult) {
    _signInViewModelState
      .value =
      when (loginResult) {
        is LoginResult.UserPermittedToAccessAppSuccess -> Success
        is LoginResult.RubyTokenExchangeResult.AuthResultSuccess -> FireBaseRequired(loginResult.rubyExchangeResponse)
        is LoginResult.Failure -> SignInError(loginResult.error.message.toString())
        is LoginResult.CaptchaResult.CaptchaSuccess -> {
          // A new captcha clears the previously typed answer and is stored in captchaState before
          // CaptchaRequired is published.
          _captchaInputFieldState.updateIfNotNull { it.copy(text = "") }
          _captchaState.value = loginResult.captcha
          CaptchaRequired(loginResult.captcha)
        }
        is LoginResult.CaptchaResult.CaptchaFailure ->
          CaptchaError(loginResult.error.message.toString(), loginResult.captchaFailureCause)
        is LoginResult.LinkAccountRequired -> LinkAccountRequired(loginResult.authTokens)
        else -> Unknown
      }
  }

  /**
   * Called from init. An Rx error ends this stream and is only logged, so firestoreIsActive keeps
   * its last value.
   */
  private fun subscribeToActivatedBoolean() {
    disposable.add(
      signInRepo.firestoreIsActive()
        .onDefaultSchedulers()
        .subscribe(
          { _firestoreIsActive.value = it },
          { logger.e(LOG_TAG, "Unable to get isActive from Firestore [${it.message}]", it) }
        )
    )
  }

  /**
   * Picks the state that follows a dismissed error dialog. CAPTCHA_INCORRECT retries login() with
   * the stored credentials. PASSWORD_INCORRECT and UNKNOWN return to UsernameRequired, and other
   * causes leave the state unchanged. Any state not listed, such as Loading or CaptchaRequired,
   * throws.
   */
  fun dismissErrorDialog() {
    when (val state = _signInViewModelState.value) {
      is CaptchaError ->
        when (state.cause) {
          Cause.PASSWORD_INCORRECT -> _signInViewModelState.value = UsernameRequired
          Cause.CAPTCHA_INCORRECT -> login()
          Cause.UNKNOWN -> _signInViewModelState.value = UsernameRequired
          else -> Unit
        }
      is UsernameRequired -> _signInViewModelState.value = UsernameRequired
      is SignInError -> _signInViewModelState.value = UsernameRequired
      Success -> _signInViewModelState.value = Success
      else -> {
        throw Exception(
          "Unexpected state, current state: ${_signInViewModelState.value}"
        )
      }
    }
  }

  fun inlineValidationTriggered() {
    _signInViewModelState.value = UsernameRequired
  }

  /**
   * Publishes Loading, then throws InputBlankException if either the username or the password text
   * is null or empty. Callers must catch it. Whitespace-only text such as " " passes this check.
   */
  fun login() {
    _signInViewModelState.value = Loading

    if (usernameInputFieldState.value?.text.isNullOrEmpty()
      || passwordInputFieldState.value?.text.isNullOrEmpty()
    ) throw InputBlankException("password or username are blank or null ")

    // Both outcomes go through handleLoginResult; an error is wrapped in LoginResult.Failure so it
    // surfaces as SignInError.
    disposable.add(
      signInRepo.login(
        usernameInputFieldState.value?.text ?: "",
        passwordInputFieldState.value?.text ?: ""
      )
        .onDefaultSchedulers()
        .subscribe(
          { loginResult -> handleLoginResult(loginResult) },
          { loginResult ->
            handleLoginResult(LoginResult.Failure(loginResult))
          }
        )
    )
  }

  /**
   * With a non-null meSSO, this follows the same result path as login. A null meSSO makes no
   * repository call and sets UsernameRequired.
   */
  fun loginFromSignUp(meSSO: String?) {
    meSSO?.let {
      _signInViewModelState.value = Loading
      disposable.add(
        signInRepo.loginFromSignUp(it)
          .onDefaultSchedulers()
          .subscribe(
            { loginResult -> handleLoginResult(loginResult) },
            { loginResult -> handleLoginResult(LoginResult.Failure(loginResult)) }
          )
      )
    }
      ?: run {
        _signInViewModelState.value = UsernameRequired
      }
  }

  /**
   * Works only while the state is CaptchaRequired. Any other state is logged and rethrown as
   * UnexpectedViewModelStateException before anything changes.
   */
  fun loginWithCaptcha() {
    val captcha: Captcha
    try {
      captcha = (_signInViewModelState.value as CaptchaRequired).captcha
    } catch (exc: ClassCastException) {
      logger.e(LOG_TAG, "Captcha class cast $exc")
      throw UnexpectedViewModelStateException(
        "Unexpected signInViewModelState when calling loginWithCaptcha"
      )
    }

    // The captcha is read above because once Loading replaces CaptchaRequired, the state no longer
    // holds it.
    _signInViewModelState.value = Loading

    if (captchaInputFieldState.value?.text.isNullOrEmpty()
    ) throw InputBlankException("captcha is blank or null ")

    disposable.add(
      signInRepo.submitCaptcha(captcha, captchaInputFieldState.value?.text ?: "")
        .onDefaultSchedulers()
        .subscribe(
          { loginResult -> handleLoginResult(loginResult) },
          { throwable ->
            logger.e(LOG_TAG, "Submit captcha log in throwable $throwable")
            handleLoginResult(LoginResult.Failure(throwable))
          }
        )
    )
  }

  fun logout() {
    signInRepo.logout()
  }

  /**
   * Ends all subscriptions collected in disposable, so no pending result writes to this view model
   * afterwards.
   */
  override fun onCleared() {
    super.onCleared()
    disposable.safeDispose()
  }

  /**
   * Requests a replacement for the captcha held by CaptchaRequired. A success goes through
   * handleLoginResult, which clears the typed answer and republishes CaptchaRequired. Loading is
   * not set here. Errors, and calls from any other state, are only logged.
   */
  fun refreshCaptcha() {
    val currentState = _signInViewModelState.value
    currentState.let {
      if (it is CaptchaRequired) {
        disposable.add(
          signInRepo.refreshCaptcha(it.captcha)
            .onDefaultSchedulers()
            .subscribe(
              { loginResult -> handleLoginResult(loginResult) },
              { throwable -> logger.e(LOG_TAG, "error refreshing captcha", throwable) }
            )
        )
      } else {
        logger.e(LOG_TAG, "Unexpected state $it, cannot refresh captcha")
      }
    }
  }

  fun setUsernameComplete() {
    _usernameInputFieldState.updateIfNotNull { it.copy(inputState = InputState.Complete) }
  }

  /**
   * Takes the response carried by FireBaseRequired, publishes Loading and passes its tokens and
   * identifiers to the repository. handleFirebaseLoginResult maps the outcome.
   */
  fun signInFirebase(rubyExchangeResponse: RubyExchangeResponse) {
    _signInViewModelState.value = Loading
    disposable.add(
      signInRepo
        .loginFirebase(
          rubyExchangeResponse.firebaseToken,
          rubyExchangeResponse.trackingId,
          rubyExchangeResponse.username,
          rubyExchangeResponse.thirdPartyToken,
          rubyExchangeResponse.oAuth
        )
        .onDefaultSchedulers()
        .subscribe { firebaseAuthentication ->
          handleFirebaseLoginResult(firebaseAuthentication)
        }
    )
  }

  fun updateCaptchaState(captcha: Captcha) {
    _captchaState.value = captcha
  }

  fun updateCaptchaText(text: String) {
    _captchaInputFieldState.updateIfNotNull { it.copy(text = text) }
  }

  fun updatePasswordText(text: String) {
    _passwordInputFieldState.updateIfNotNull { it.copy(text = text) }
  }

  fun updatePresence() {
    signInRepo.updatePresence()
  }

  /**
   * Sets any state directly, outside the transitions above.
   */
  fun updateSignInState(state: SignInState) {
    _signInViewModelState.updateIfNotNull { state }
  }

  fun updateUsernameText(text: String) {
    _usernameInputFieldState.updateIfNotNull { it.copy(text = text) }
  }
}

/**
 * True when the value is null or its text is null, empty or whitespace only. For " " this returns
 * true, though login's isNullOrEmpty check accepts the same text.
 */
fun LiveData<InputFieldState>.valueEmptyOrNull() = value == null || value?.text.isNullOrBlank()
