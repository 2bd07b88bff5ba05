package com.welravel.myskyauthlibrary.models

/**
 * The method by which the user is logged in.
 * This is either via Username/Password or a Captcha answer.
 */
sealed class LoginMethod {
    /**
     * Properties are var, so the credentials can be changed after construction.
     */
    class Username(var username: String, var password: String) : LoginMethod()

    /**
     * The type is fully qualified to avoid a clash with this nested class's own name, Captcha.
     */
    class Captcha(var captcha: com.welravel.myskyauthlibrary.models.Captcha, var captchaUserInput: String) : LoginMethod()
}
