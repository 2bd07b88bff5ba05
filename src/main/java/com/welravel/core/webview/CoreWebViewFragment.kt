/*
 * Shows a web page inside a fragment and reports what the page does into the garden state, under
 * the web tag taken from tagAndIndices. onCreate fills the URL, flags, cookies and headers, and
 * onViewCreated binds the view model and toolbar. Once per view instance, onStart resolves the URL
 * from garden state, may replace the WebView cookies, and then calls setUpWebView, which installs
 * the clients and starts the load through the visitor helper. The client from setupWebClient posts
 * will.load, did.load and did.block events, and blocks in-page navigation after the first page is
 * visible unless navigationAllowed is true.
 */
package com.welravel.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkit.progressBar.SkyLinearProgressIndicator
import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.androidextensions.isDebuggable
import com.welravel.androidextensions.reObserve
import com.welravel.androidextensions.safeDispose
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.postNew
import com.welravel.business.tagDetails
import com.welravel.core.R
import com.welravel.core.ViewModelDetails
import com.welravel.core.hub.HubDetailInterface
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.webview.pubSub.PubSubEventHandler
import com.welravel.core.webview.pubSub.PubSubJavascriptInterface
import com.welravel.core.webview.pubSub.PubSubWebClient
import com.welravel.core.webview.utils.UploadHandler
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.sky.type.Cookie
import com.welravel.myskyapp.dataTransferObjects.sky.type.Header
import com.welravel.myskyauthlibrary.MySkyAuthConfig
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.Tag_sky_ui_type_page_web
import com.welravel.skynamespace.Tag_sky_ui_type_story
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.tagToIndices
import com.welravel.skynamespace.tag.unaryMinus

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable

import com.google.gson.reflect.TypeToken

import javax.net.ssl.SSLException

import org.koin.android.ext.android.inject

class CoreWebViewFragment : Fragment(R.layout.fragment_webview) {

    /**
     * When non-null at onStart, every existing WebView cookie is removed and these are set before
     * the page loads. onCreate reads the argument only while this is still null, so a value set by
     * newInstance wins.
     */
    @VisibleForTesting var cookies: Array<Cookie>? = null

    private var headers: Array<Header>? = null

    internal var url: String? = null
    private var toolbarTitle: String? = null
    /**
     * Source of webPageTag. It must be set before webPageTag is first read, because that value is
     * cached.
     */
    var tagAndIndices: TagAndIndices? = null

    /**
     * Set in onViewCreated from the component id copy. When non-null, will.load and did.block
     * events go through postNew with these indices; otherwise they go through a plain garden.post.
     */
    internal var indices: HashMap<Tag, String>? = null
    /**
     * Only the value true lets links be followed after the first page is visible. Both null and
     * false make shouldOverrideUrlLoadingInternal block them.
     */
    internal var navigationAllowed: Boolean? = null
    /**
     * Set by the checkout success notification registered in onResume. Once true, back presses
     * leave the fragment instead of stepping back through WebView history, and nothing in this
     * class sets it back to false.
     */
    internal var pubSubSuccessTriggered = false
    private var pubSubEnabled: Boolean? = null
    private var pubSubId: String? = null
    @VisibleForTesting var webView: WebView? = null
    private var visitorDisposable: Disposable? = null
    private var webViewSuccessTagObserver: NotificationObserver? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    val logger: SkyLogger by inject()
    private val notificationCenter: NotificationCenter by inject()

    /**
     * Guards onStart so that URL resolution, cookie reset and page load run once per view instance
     * rather than on every return to the foreground.
     */
    private var isStarted = false

    /**
     * Computed on first read and cached. If tagAndIndices is null at that moment, this stays null
     * for the fragment's life, and every event post and state write below is skipped or logged.
     */
    internal val webPageTag: Tag_sky_ui_type_page_web? by lazy {
        tagAndIndices?.tag?.let { tag ->
            tag().`as`(sky.ui.type.story, ::Tag_sky_ui_type_story).page.web
        }
    }

    private var onBackPressedCallback: OnBackPressedCallback? = null

    internal val garden: Garden<Store, SkyFirestore.Functions> by inject()
    internal val LOG_TAG = "${this::class.java.simpleName}\uD83C\uDF0D"

    private val adobeVisitorHelper: AdobeVisitorHelper by inject()

    var viewModel: HubDetailInterface? = null

    /**
     * A var so that a test can swap in another CookieManager.
     */
    @VisibleForTesting var cookieManager: CookieManager = CookieManager.getInstance()
    // Clear old cookies
    private fun clearOldCookiesAndSetNewCookies(cookies: Array<Cookie>, onCompletion: () -> Unit) {
        // removeAllCookies is asynchronous, so the new cookies are set inside its callback to land
        // after the wipe. onCompletion also waits, so the page load sees only the new cookies. If
        // getUrlToLoad returns null, no cookie is set, but onCompletion still runs.
        with(cookieManager) {
            removeAllCookies { _ ->
                // enable cookies
                setAcceptCookie(true)
                cookies.forEach { cookie ->
                    getUrlToLoad()?.let {
                        val baseUrl = Uri.parse(it).buildUpon().clearQuery().build().toString()
                        setCookie(baseUrl, CookieHelper.cookieAsString(cookie))
                    }
                }
                onCompletion()
            }
        }
    }

    /**
     * Logs an IllegalStateException carrying the message, then pops the activity's back stack. If
     * the fragment has no activity, nothing is popped.
     */
    private fun closeFragment(excMessage: String) =
        logger.logExceptionToCrashlytics(IllegalStateException(excMessage)).let {
            activity?.supportFragmentManager?.popBackStack()
        }

    /**
     * Lazy because getProgressIndicator calls requireView, which throws before the view exists;
     * the first access is in setUpWebView, from onStart. Chooser intents start with request code
     * 101, which onActivityResult checks.
     */
    private val skyWebChromeClient by lazy {
        SkyWebChromeClient(getProgressIndicator() as? View, logger) {
            startActivityForResult(it, 101)
        }
    }

    private var uploadHandler = UploadHandler()
    private val webViewErrorHandler: WebViewErrorHandler by inject()
    internal val errorDialogHandler: ErrorDialogHandler by inject()

    /**
     * Throws if called before the view is created or after it is destroyed.
     */
    internal fun getProgressIndicator(): SkyLinearProgressIndicator? =
        requireView().findViewById(R.id.progress_indicator)

    // get url to load - first url from parameters, overridden by will.load.url field in the garden state
    internal fun getUrlToLoad(): String? =
        webPageTag?.let { webPageTag ->
            try {
                (garden.state.get(
                    key = -webPageTag.event.will.load.url,
                    typeToken = object : TypeToken<Any>() {}
                )).toString()
            } catch (e: Exception) {
                logger.w(LOG_TAG, "$e webPageTag.event.will.load.url hasn't been set")
                url
            }
        } ?: url

    /**
     * The previous visitor request is disposed first, so only the latest one can trigger a load.
     * On success the URL with visitor info appended is loaded; on error the error is logged and
     * the original URL is loaded. Either way the page loads, with an empty map when there are no
     * headers.
     */
    private fun getVisitorVariablesAndLoad(url: String, headers: Map<String, String>?, webView: WebView) {
        visitorDisposable.safeDispose()
        visitorDisposable = adobeVisitorHelper
            .appendVisitorInfoForURL(url)
            .onDefaultSchedulers()
            .subscribeBy(
                onError = { error ->
                    logger.logExceptionToCrashlytics(error)
                    webView.loadUrl(url, headers ?: mapOf())
                },
                onSuccess = { updatedUrl ->
                    webView.loadUrl(updatedUrl, headers ?: mapOf())
                }
            )
    }

    /**
     * Kept as a field so that onViewCreated and the back stack listener pass the same observer
     * instance to reObserve.
     */
    private val toolbarObserver: Observer<SkyAppBarLayoutData> =
        Observer<SkyAppBarLayoutData> { skyAppBarLayoutData ->
            createAndPopulateLayout(skyAppBarLayoutData)
        }

    /**
     * Create Toolbar, populate and initialise a generic layout
     */
    private fun createAndPopulateLayout(skyAppBarLayoutData: SkyAppBarLayoutData) {
        // Toolbar type setup only happens when a viewModel is set and the activity implements
        // ToolbarManager.
        val layout: SkyAppBarLayout = requireView().findViewById(R.id.collapsing_app_bar_layout)
        layout.skyToolbarData = skyAppBarLayoutData.skyToolbarData
        layout.skyToolbar.toolbarTitle = skyAppBarLayoutData.skyToolbarData.toolbarTitle

        viewModel?.let { viewModel ->
            (activity as? ToolbarManager)?.toolbarType?.setupToolbar(viewModel, layout, this)
        }
    }

    /**
     * Reuses an existing viewModel; otherwise it fetches one keyed by the component id's key. The
     * cast throws if viewModel holds some other HubDetailInterface.
     */
    private fun injectViewModelAndLoad(viewModelDetail: ViewModelDetails, componentId: ComponentId): CoreWebViewFragmentViewModel {
        if (viewModel == null) {
            viewModel = getViewModelByKey(
                CoreWebViewFragmentViewModel::class,
                componentId::key
            )
        }
        return viewModel as CoreWebViewFragmentViewModel
    }

    // based on url being blank or null and webPageTag existence close or
    // load url with headers and visitor variables
    private fun loadUrlOrCloseFragment(url: String?, webViewNonNull: WebView) {
        // A whitespace-only URL counts as blank; it closes the fragment with a message such as
        // "WebView closed, url is blank for tag: …".
        if (url?.isNotBlank() == true) {
            logger.d(LOG_TAG, "loading url: $url for tag: $webPageTag")
            getVisitorVariablesAndLoad(url, getHeaders(), webViewNonNull)
        } else {
            closeFragment(
                "WebView closed, " +
                    "url is ${if (url != null) "blank" else "null"}" +
                    (if (webPageTag != null) " for tag: $webPageTag" else "")
            )
        }
    }

    /**
     * Called on every onResume, while onPause removes the previous callback, so one callback is
     * registered at a time.
     */
    private fun setBackFunctionality() {
        activity?.let { _activity ->
            _activity.onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    // if webView can go back, go back
                    override fun handleOnBackPressed() {
                        val webView = requireView().findViewById<WebView>(R.id.webview)
                        // Steps back inside the WebView only while it has history and checkout
                        // success has not been flagged.
                        if (webView?.canGoBack() == true && !pubSubSuccessTriggered) {
                            webView.goBack()
                        } else {
                            // Disabling first makes the activity's onBackPressed skip this
                            // callback and reach the next handler, instead of calling back into
                            // this one.
                            isEnabled = false
                            _activity.onBackPressed()
                        }
                    }
                }.also { onBackPressedCallback = it }
            )
        }
    }

    /**
     * The steps run in order: settings, then the optional JavaScript interface, then the clients,
     * and only then the load, so the page is loaded with everything in place. A null webView
     * closes the fragment instead.
     */
    private fun setUpWebView() {
        webView?.apply {
            WebViewClientHelper.setWebViewSettings(
                webView = this,
                userAgent = MySkyAuthConfig.userAgent
            )
            if (pubSubEnabled == true) {
                setupPubSubInterface(
                    webView = this,
                    pubSubEventHandler = PubSubEventHandler(logger, garden, tagAndIndices?.indices?.tagToIndices())
                )
            }

            setWebChromeClient(skyWebChromeClient)
            // Falls back to "myskyapp" when no pubSubId was supplied.
            setWebViewClient(setupWebClient(pubSubId ?: "myskyapp"))
            loadUrlOrCloseFragment(url = this@CoreWebViewFragment.url, webViewNonNull = this)
        } ?: closeFragment("WebView closed, null during setup")
    }

    /**
     * Turns the header array into a name-to-value map. If two headers share a name, the later one
     * wins.
     */
    private fun getHeaders(): Map<String, String>? =
        headers?.associate { it.name to it.value }

    private fun setupPubSubInterface(webView: WebView, pubSubEventHandler: PubSubEventHandler) {
        // Exposes the handler to page scripts under the name pubSubCallback.
        webView.addJavascriptInterface(
            PubSubJavascriptInterface(pubSubEventHandler, logger),
            "pubSubCallback"
        )
    }

    /**
     * The error handler parameter defaults to the injected one but can be replaced by a caller.
     */
    private fun setupWebClient(pubSubId: String, webViewErrorHandler: WebViewErrorHandler = this.webViewErrorHandler): WebViewClient =
        object : PubSubWebClient(isPubSubEnabled = pubSubEnabled ?: false, pubSubId) {
            // Stays false until the first onPageCommitVisible, so navigation before the first page
            // is visible is never blocked.
            private var originalPageLoaded = false

            // Every history update with a URL posts did.load with the visited URL, always through
            // a plain post without indices.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                url?.let { urlVisited ->
                    webPageTag?.let { tag ->
                        garden.post(
                            -tag.event.did.load,
                            withContext = mapOf(
                                -tag.event.did.load.url to urlVisited
                            )
                        )
                    } ?: logger.e(LOG_TAG, "Can't post event will load url, webPageTag is null")
                }
            }

            // Hides the progress bar and tells a JourneySpinner activity that data has loaded. It
            // also arms navigation blocking through originalPageLoaded.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)

                // call onDataLoaded() if the activity implements JourneySpinner
                (activity as? JourneySpinner)?.onDataLoaded()

                getProgressIndicator()?.visibility = View.GONE
                originalPageLoaded = true
            }

            // Routes the older error callback into the same reporting and dialog as HTTP errors,
            // using the description as the reason.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                onReceivedHTTPErrorInternal(errorCode = errorCode, reasonPhrase = description, requestUrl = failingUrl)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only main-frame responses are reported, so a failing image or script on the page
                // shows no dialog.
                if (request?.isForMainFrame == true) {
                    onReceivedHTTPErrorInternal(
                        errorCode = errorResponse?.statusCode,
                        reasonPhrase = errorResponse?.reasonPhrase,
                        requestUrl = request.url.toString()
                    )
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Every SSL error is reported to the error handler with the tag, garden and
                // indices before the build type is checked.
                webViewErrorHandler.onSslError(
                    url = error.url,
                    error = error.toString(),
                    webPageTag = webPageTag,
                    garden = garden,
                    indices = indices
                )

                val isDebug = view.context.isDebuggable()

                when (isDebug) {
                    true -> handler.proceed()
                    // In non-debuggable builds the error is logged to Crashlytics, and the base
                    // behaviour, which cancels the load, is applied.
                    false -> {
                        logger.addMessageToCrashlytics(
                            Log.ERROR,
                            LOG_TAG,
                            error.toString()
                        )

                        logger.logExceptionToCrashlytics(
                            SSLException(
                                "SSL Error for url: $url and tag: ${tagAndIndices?.tag?._id}"
                            )
                        )
                        super.onReceivedSslError(view, handler, error)
                    }
                }
            }

            // Both overloads feed the same internal decision, so older and newer WebView versions
            // behave alike.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val requestUrl = request?.url?.toString()
                return shouldOverrideUrlLoadingInternal(requestUrl)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                urlRequested: String?
            ): Boolean {
                return shouldOverrideUrlLoadingInternal(urlRequested)
            }

            // Each call reports the error to the handler, shows the error dialog if the fragment
            // still has a context, and logs the code and reason.
            private fun onReceivedHTTPErrorInternal(errorCode: Int?, reasonPhrase: String?, requestUrl: String?) {
                webViewErrorHandler.onHttpError(
                    url = requestUrl,
                    statusCode = errorCode,
                    error = reasonPhrase,
                    webPageTag = webPageTag,
                    garden = garden,
                    indices = indices
                )
                context?.let { context ->
                    errorDialogHandler.showErrorDialog(context)
                }
                logger.e(
                    LOG_TAG,
                    "WebView received an HTTP error \n $errorCode : $reasonPhrase "
                )
            }

            // For any non-null URL, the URL is always stored and will.load posted before blocking
            // is decided. A null URL returns false and lets the WebView load normally.
            private fun shouldOverrideUrlLoadingInternal(urlRequested: String?): Boolean {
                urlRequested?.let { url ->
                    storeWillLoadUrl(url)
                    indices?.let {
                        webPageTag?.let { tag ->
                            garden.postNew(
                                event = tag.event.will.load.tagDetails().tag!!,
                                indices = it,
                                context = mapOf(-tag.event.will.load.url to url)
                            )
                        }
                    } ?: run {
                        webPageTag?.let { tag ->
                            garden.post(
                                -tag.event.will.load,
                                withContext = mapOf(
                                    -tag.event.will.load.url to url
                                )
                            )
                        }
                    }
                    // Example: navigationAllowed is null and the first page has been shown when a
                    // link is tapped. will.load and did.block are both posted, true is returned,
                    // and the current page stays.
                    if (originalPageLoaded && navigationAllowed != true) {
                        indices?.let {
                            webPageTag?.let { tag ->
                                garden.postNew(
                                    event = tag.event.did.block.tagDetails().tag!!,
                                    indices = it,
                                    context = mapOf(-tag.event.did.block.url to url)
                                )
                            }
                        } ?: run {
                            webPageTag?.let { tag ->
                                garden.post(
                                    -tag.event.did.block,
                                    withContext = mapOf(
                                        -tag.event.did.block.url to url
                                    )
                                )
                            } ?: logger.e(LOG_TAG, "Can't post event did block, webPageTag is null")
                        }
                        return true
                    }
                }
                return false
            }
        }

    // the url about to be loaded is stored under the will.load.url field
    internal fun storeWillLoadUrl(url: String) {
        // getUrlToLoad reads this value back, so an onStart on a new view instance loads the last
        // requested URL rather than the initial one.
        webPageTag?.let { tag ->
            garden.state.set(
                key = -tag.event.will.load.url,
                to = url
            )
        } ?: logger.e(LOG_TAG, "Couldn't store will.load url, webPageTag is null")
    }

    /**
     * super is skipped only for request code 101 while a file callback is pending. The upload
     * handler is always given the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 101 || skyWebChromeClient.filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        uploadHandler.handleUploadedItem(requestCode, resultCode, data, skyWebChromeClient)
    }

    /**
     * Each field keeps a value already set by newInstance and falls back to arguments only when
     * null. getBoolean returns false for a missing key, so the two flags become false rather than
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The serialized tag parameters are deserialized, and the first element of the
            // resulting pair is kept.
            tagAndIndices = tagAndIndices ?: getSerializable(TAGS_AND_INDICES_ARG)
                ?.let { it as? NamespaceParams }
                ?.deserialize()
                ?.first

            url = url ?: getString(URL_ARG)
            navigationAllowed =
                navigationAllowed ?: getBoolean(NAVIGATION_ALLOWED_ARG)
            pubSubEnabled =
                pubSubEnabled ?: getBoolean(PUBSUB_ENABLED_ARG)
            pubSubId =
                pubSubId ?: getString(PUBSUB_ID_ARG)
            cookies =
                cookies ?: getSerializable(COOKIE_ARG) as? Array<Cookie>
            headers =
                headers ?: getSerializable(HEADERS_ARG) as? Array<Header>
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that only the close item is shown.
        menu.clear()
        inflater.inflate(R.menu.close_menu_item, menu)
    }

    /**
     * Clearing the stored will.load URL keeps a later fragment with the same tag from loading it.
     * The pending visitor request is disposed before the WebView is destroyed.
     */
    override fun onDestroy() {
        isStarted = false
        webPageTag?.let { tag ->
            garden.state.clear(-tag.event.will.load.url)
        }
        visitorDisposable.safeDispose()
        webView?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        isStarted = false
        // Removes the listener that onViewCreated adds, since each new view adds a fresh one.
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.close_icon -> {
                // Finishes the whole activity, not just this fragment.
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        // Observers and the back callback are released in onPause and created
        // again in onResume, so none outlive the visible state.
        webViewSuccessTagObserver?.onComplete()
        onBackPressedCallback?.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new observer is registered on each resume, replacing the one completed in onPause.
        webViewSuccessTagObserver =
            notificationCenter.on(-sky.hook.web.page.checkout.success) {
                pubSubSuccessTriggered = true
            }

        setBackFunctionality()
    }

    @SuppressLint
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, but the URL resolution, cookie reset and
        // page load happen once per view instance; isStarted is reset in onDestroyView and onDestroy.
        if (!isStarted) {
            // The url field is overwritten with the garden value before loading, so
            // loadUrlOrCloseFragment uses the resolved URL.
            url = getUrlToLoad()
            // With cookies present, setUpWebView waits for the cookie callback; otherwise it runs
            // at once. isStarted is set right away even while the load is still pending.
            cookies?.let { cookies ->
                logger.d(LOG_TAG, "onStart: cookies: ${this.cookies?.size}")
                clearOldCookiesAndSetNewCookies(cookies = cookies) {
                    setUpWebView()
                }
            } ?: setUpWebView()
            isStarted = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.webview)
        // A hard cast: a value of the wrong type under this key throws. The transition type uses a
        // safe cast instead.
        val componentId = arguments?.getSerializable(COMPONENT_ID_ARG) as ComponentId?
        // Transition type is optional
        val transitionType = arguments?.getSerializable("transition_type_args") as? TransitionType

        val viewModelDetails =
            ViewModelDetails(clazz = CoreWebViewFragmentViewModel::class)

        // The view model is bound only when both componentId and tagAndIndices exist, and the copy
        // carries this fragment's tagAndIndices.
        componentId?.let { cId ->
            tagAndIndices?.let {
                val componentIdCopy = cId.copy(tagAndIndices = it)
                with(injectViewModelAndLoad(viewModelDetails, componentIdCopy)) {
                    transitionType?.let {
                        this.setTransitionType(it)
                    }
                    this.setToolbarType((activity as ToolbarManager).toolbarType)
                    this.loadData(componentIdCopy)
                    this.getToolbarData().reObserve(
                        this@CoreWebViewFragment,
                        toolbarObserver
                    )
                }

                // When the component carries a tagId, that tag is posted to the garden once per
                // view creation.
                componentIdCopy.eventValueParameters?.tagId?.let {
                    garden.post(-Tag(it))
                }
                indices = componentIdCopy.tagAndIndices.indices
            }
        }

        // On any back stack change, such as returning to this fragment, the toolbar observer is
        // attached to the view model's toolbar data again.
        parentFragmentManager.addOnBackStackChangedListener(
            object : FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    viewModel?.getToolbarData()?.let {
                        it.reObserve(
                            this@CoreWebViewFragment, toolbarObserver
                        )
                    }
                }
            }.also { backStackListener = it }
        )
    }

    /**
     * The argument keys must match the ones onCreate reads. newInstance sets the fields directly,
     * and onCreate's null checks keep those values over any argument values.
     */
    companion object {

        const val COMPONENT_ID_ARG = "componentId"
        const val TAGS_AND_INDICES_ARG = "tagsAndIndicesSerialized"
        const val URL_ARG = "url"
        const val NAVIGATION_ALLOWED_ARG = "navigationAllowed"
        const val PUBSUB_ENABLED_ARG = "pubSubEnabled"
        const val PUBSUB_ID_ARG = "pubSubId"
        const val COOKIE_ARG = "cookies"
        const val HEADERS_ARG = "headers"

        fun newInstance(
            url: String,
            toolbarTitle: String? = null,
            tagAndIndices: TagAndIndices,
            navigationAllowed: Boolean? = null,
            pubSubEnabled: Boolean? = null,
            pubSubId: String? = null,
            cookies: Array<Cookie>? = null,
            headers: Array<Header>? = null
        ): CoreWebViewFragment =
            CoreWebViewFragment().apply {
                this.url = url
                this.toolbarTitle = toolbarTitle
                this.tagAndIndices = tagAndIndices
                this.navigationAllowed = navigationAllowed
                this.pubSubEnabled = pubSubEnabled
                this.pubSubId = pubSubId
                this.cookies = cookies
                this.headers = headers
            }
    }

    /**
     * Builds an alert from string resources with a single positive button that dismisses the
     * dialog.
     */
    class ErrorDialogHandler {
        fun showErrorDialog(context: Context) {
            SkyAlertDialog.Builder()
                .withData(
                    AlertDialogData(
                        text = context.getString(R.string.core_web_view_http_error_dialog_body),
                        positiveButtonText = context.resources.getString(R.string.core_web_view_http_error_dialog_dismiss)
                    )
                )
                .build(context)
                .apply {
                    setDialogPositiveButtonAction {
                        dismiss()
                    }
                }
        }
    }
}
