/*
 * Serves Firestore-backed data to the app and can replace the home screen with built-in mock
 * content. Every bind request goes through injectUserIdAndBind, which picks a branch by the tag
 * id. For the home article, the home page and one tile tag, when mockHome is set, it returns a
 * BehaviorSubject that already holds hand-built content. For any other tag, or when mock mode is
 * off, it writes the current user id into the bind indices and subscribes through the Bindings
 * that bindingsProvider supplies. getErrors sends the user's first error id into
 * firestoreErrorSubject. signOut has to clear the listeners and subscriptions before it recreates
 * the user subject and hands off to the parent sign-out.
 */
package com.welravel.myskyapp.firestore

import android.content.SharedPreferences
import android.util.Log

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.dataTransferObjects.FirestoreUserDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.Story
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.Article
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.Hero
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.body.Body
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.plain.Plain
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action_area.ActionArea
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.Item
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data.Data
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data.ids.Ids
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.Tile
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content.Content
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.mini.Mini
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.Primary
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.Section
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.carousel.Carousel
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.ClearListener
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.myskyapp.firestore.interfaces.ObservableBind
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyapp.firestore.model.BindId
import com.welravel.myskyapp.firestore.models.GCPUserError
import com.welravel.myskyauthandroid.DateProvider
import com.welravel.myskyauthandroid.SkyFirebaseAuthenticationHelper
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.tag.sky
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.koin.core.component.KoinComponent

/**
 * Handles the firestore subjects, mocking the home UI when enabled
 */
class SkyFirestoreDevTestHelper(
        auth: FirebaseAuth, dateProvider: DateProvider,
        private val sharedPreferences: SharedPreferences,
        val garden: Garden<Store, com.welravel.skynamespace.db.firestore.SkyFirestore.Functions>,
        firestore: com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore,
        val bindingsProvider: BindingsProvider = MainBindingsProvider(store = garden),
        val logger: SkyLogger = SkyNoOpLogger
) : SkyFirebaseAuthenticationHelper(auth, dateProvider, garden = garden, logger = logger, firestore = firestore, bindingsProvider = bindingsProvider),
        KoinComponent, SkyFirestore {


    /** Constant mock CMS images */
    companion object {
        /**
         * Tag passed to every Crashlytics message and error log written by this class.
         */
        const val LOG_TAG = "SkyFirestoreDevTestHelper"

        /**
         * Image URLs shared by the mock block list and by the mock tile branches below.
         */
        const val CMS_IMAGE_CINEMA_SEARCHING_MOVIE: String = "https://images.example/cinema-searching-tile.jpg"
        const val CMS_IMAGE_CINEMA_GOT_ICE: String = "https://images.example/entertainment/ice.jpg"
        const val CMS_IMAGE_CINEMA_GOT_THRONE: String = "https://images.example/entertainment/throne.jpg"
    }

    /** Clears any listens on current user */
    private var clearListener: ClearListener? = null

    /** Used mocked HOME UI  */
    private var mockHome = true
 //flip this to mock home cards

    override var firestoreUserSubject: BehaviorSubject<FirestoreUserDto> = BehaviorSubject.create()

    /**
     * Declared as val, so signOut does not recreate it, unlike firestoreUserSubject. It carries
     * the id of the first error found, or an empty string when that entry is null.
     */
    override val firestoreErrorSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Calls the registered clear listener, if any, and then clears the composite. That disposes
     * the error subscriptions added by getErrors. clear, unlike dispose, leaves the composite
     * usable for later subscriptions.
     */
    private fun clearListeners() {
        clearListener?.clear()
        disposables.clear()
    }

    /** get the list of section ids and this is a carousel list of ids*/
    private fun getListOfIds(): MutableList<String> {
        return mutableListOf<String>().apply{
            // These values match branches in mockedSubjectTile: "mNoShow" gives a mini tile with
            // no title, "ma" a titled mini, and "md" a mini that keeps updating from a background
            // thread.
            addAll(listOf("mNoShow", "ma","md"))
        }
    }


    /** get the list of section ids and this is a carousel list of ids*/
    private fun getListOfIds2(): MutableList<String> {
        return mutableListOf<String>().apply{
            // A list keeps the duplicates, so "b" appears three times. "notShow" matches the
            // branch that sets carousel to false.
            addAll(listOf("b","b","notShow","b"))
        }
    }


    /**
     * Builds 13 tasks with new objects on every call. The mix covers section ids, paragraph tiles
     * with carousel true and false, long and short content labels, and three carousels whose id
     * lists have three, four and zero entries.
     */
    private fun getMockBlockList():List<Task>{
        return listOf(
                Task(section = Section(sky.ux.user.tv.`package`.non_hardware.list.section._id)),
                Task(section = Section(sky.ux.user.tv.`package`.hardware.list.section._id)),
                Task(section = Section(sky.ux.user.vip.reward.featured.entry.section._id)),
                Task(paragraph = Paragraph(_id = sky.ux.help.tv.entry.paragraph._id)),

                Task(paragraph = Paragraph(tile = Tile(primary = Primary(island = Style(carousel = false
                ), title = Label("NOT DISPLAY "), banca = Event())))),
                Task(paragraph = Paragraph(tile = Tile(primary = Primary(island = Style(carousel = true
                ), title = Label("DISPLAY "), banca = Event())))),

                Task(paragraph = Paragraph(tile = Tile(content = Content(media = Media(image = Image(url = "https://images.example/nav_bar_icon_account.png")),
                        action = ActionArea(text = Label("DISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very longDISPLAY Content very long "))))
                )),
                Task(paragraph = Paragraph(tile = Tile(content = Content(media = Media(image = Image(url = CMS_IMAGE_CINEMA_SEARCHING_MOVIE)),
                        action = ActionArea(text = Label("DISPLAY Content searching"))))
                )),

                //mininos carousel
                Task(section = Section(carousel = Carousel(
                        _id = sky.ux.help.tv.entry.paragraph.tile._id, title = Label("Show and hide minis")).apply {
                    // The carousel's item data wraps the id list from getListOfIds under the key
                    // "key". The item is set in apply because it is not passed to the constructor.
                    item = Item(data = Data(Ids(getListOfIds(), "key")))
                }
                )),

                Task(paragraph = Paragraph(tile = Tile(content = Content(media = Media(image = Image(url = CMS_IMAGE_CINEMA_GOT_ICE)),
                        action = ActionArea(text = Label("DISPLAY Content ice"))))
                )),

                Task(paragraph = Paragraph(tile = Tile(content = Content(media = Media(image = Image(url = "https://images.example/nav_bar_icon_account.png"))))
                )),

                Task(section = Section(
                        carousel = Carousel(
                                _id = sky.ux.help.tv.entry.paragraph.tile._id,
                                title = Label("Show and hide carousel")).apply {
                            item = Item(data = Data(Ids(getListOfIds2(), "key2")))
                        }
                )),

                //listIds empty so not show
                Task(section = Section(
                        carousel = Carousel(
                                _id = sky.ux.help.tv.entry.paragraph.tile._id, title = Label("NotShow")).apply {
                            // The id list is empty, so this carousel has no tile ids to bind.
                            item = Item(data = Data(Ids(emptyList(), "key2")))
                        }
                ))
        )
    }


    /** Get a list of tasks for home, it repeats the mock block list ten times */
    private fun homeMockTaggedTasks(): List<Task> {
        // Ten copies of the 13-task block give a 130-task list, with fresh objects in every round.
        return arrayListOf<Task>().apply {
            for (i in 1..10) {
                addAll(getMockBlockList())
            }
        }
    }

    /** Helper function to log error to crashlytics if no user */
    private fun <T> logAndReturnError(): Observable<T> {
        // The failure is reported to Crashlytics both as a message and as an exception. The
        // Observable.error it returns signals onError to each subscriber as soon as it subscribes.
        logger.addMessageToCrashlytics(Log.ERROR, LOG_TAG, "Couldn't get data, user id is empty")
        logger.logExceptionToCrashlytics(IllegalStateException("User id is empty"))
        return Observable.error(IllegalStateException("User id is empty"))
    }

    /**
     * The whole mock story is rebuilt and only its article is pushed into a BehaviorSubject, so a
     * subscriber that arrives later still receives it. The cast to Observable<T> is not checked at
     * runtime, so T has to be Article for this tag. The bindings are only carried along in the
     * result.
     */
    private fun <T> mockedHomeArticle(bindings: Bindings<T>): ObservableBind<T> {
        val subject = BehaviorSubject.create<Article>()
        subject.onNext(mockedHomeStory().article!!)
        return ObservableBind(subject as Observable<T>, bindings)
    }

    /**
     * The home page is a plain page holding the 130 mock tasks.
     */
    private fun mockedHomePage() = Page(plain = Plain(homeMockTaggedTasks()))

    /**
     * Nests the mock page inside article, hero and body, the path that mockedHomeArticle reads the
     * article from.
     */
    private fun mockedHomeStory() = Story(article = Article(hero = Hero(body = Body(mockedHomePage()))))

    /**
     * Same pattern as mockedHomeArticle, but the subject emits the page itself. T has to be Page.
     */
    private fun <T> mockedPage(bindings: Bindings<T>): ObservableBind<T> {
        val subject = BehaviorSubject.create<Page>()
        subject.onNext(mockedHomePage())
        return ObservableBind(subject as Observable<T>, bindings)
    }

    /** Mocks tile which contains mini */
    private fun <T> mockedSubjectTile(bindings: Bindings<T>, bindId: BindId<T>): ObservableBind<T> {
        // The checks look at the values of the indices map, not its keys, and the first match
        // wins. For example, indices holding both "b" and "c" take the "b" branch. A value that
        // matches nothing falls through to the final else.
        val subject = BehaviorSubject.create<Tile>()
        if(bindId.indices.containsValue("a")){
            subject.onNext(Tile(content = Content(media = Media(image = Image(url = "https://images.example/nav_bar_icon_account.png")),
                    action = ActionArea(text = Label("DISPLAY Content A"))))
            )
        }else if(bindId.indices.containsValue("b")){

            // A new thread starts for each bind request that hits this branch. It waits 5 seconds,
            // then emits 100 tiles 2 seconds apart, about 205 seconds in all. carousel follows i's
            // parity, so i=2 gives true and i=3 gives false. Subscribers receive these emissions
            // on this thread unless they switch threads themselves.
            Thread(Runnable {
                Thread.sleep(5_000)
                for (i in 1..100) {
                    Log.d("I", ":" + i)
                subject.onNext(Tile(primary = Primary(island = Style(carousel = i.isEven()), title = Label("DISPLAY B Content very long" +
                        "DISPLAY Content very long" +
                        "DISPLAY Content very long" +
                        "DISPLAY Content very long" +
                        "DISPLAY  "+i), banca = Event())))
                    // An interrupted pause only prints the stack trace, and the loop carries on to
                    // the next emission.
                    try {
                        Thread.sleep(2_000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

            }).start()
        }else if(bindId.indices.containsValue("notShow")){
            subject.onNext(Tile(primary = Primary(island = Style(carousel = false), title = Label("DISPLAY notShow "), banca = Event())))
        }else if(bindId.indices.containsValue("c")){
            subject.onNext(Tile(primary = Primary(island = Style(carousel = true), title = Label("DISPLAY c"), banca = Event())))
        }else if(bindId.indices.containsValue("d")){
            subject.onNext(Tile(primary = Primary(island = Style(carousel = true), title = Label("DISPLAY d "), banca = Event())))
        }
        else if(bindId.indices.containsValue("mNoShow")){
            // A mini tile with an image and no title.
            subject.onNext(Tile(mini = Mini(media = Media(image = Image(url = CMS_IMAGE_CINEMA_SEARCHING_MOVIE))).apply { }))
        }else if(bindId.indices.containsValue("ma")){
            subject.onNext(Tile(mini = Mini(media = Media(image = Image(url = CMS_IMAGE_CINEMA_SEARCHING_MOVIE))).apply {
                    title = Label("DISPLAY ma more long contenta bit more them the otehr") }))
        }else if(bindId.indices.containsValue("mc")){
            subject.onNext(Tile(mini = Mini(media = Media(image = Image(url = CMS_IMAGE_CINEMA_GOT_THRONE))).apply {
                    title = Label("DISPLAY mc") }))
        }else if(bindId.indices.containsValue("md")){

            // Same timing as the "b" branch: 5 seconds, then 100 emissions 2 seconds apart. Even i
            // sets the title to "DISPLAY md" plus i. Odd i sets an empty label, so the title
            // alternates between filled and empty.
            Thread(Runnable {
                Thread.sleep(5_000)
                for (i in 1..100) {
                Log.d("I", ":" + i)
                subject.onNext(Tile(mini = Mini(media = Media(image = Image(url = CMS_IMAGE_CINEMA_GOT_ICE))).apply {
                        title = if(i.isEven())Label("DISPLAY md "+i)else Label("") }))
                    try {
                        Thread.sleep(2_000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }).start()
        }else{
            // Fallback for any other value, including indices with no values at all.
            subject.onNext(Tile(primary = Primary(island = Style(carousel = true), title = Label("DISPLAY Else"), banca = Event())))
        }
        // In the "b" and "md" branches the subject is returned before it holds a value. A
        // BehaviorSubject then gives subscribers nothing until the thread's first emission.
        return ObservableBind(subject as Observable<T>, bindings)
    }


    /** Helper method for observable bind, is used in the 'else' and then used consistently */
    private fun <T> observableBind(bindId: BindId<T>, bindings: Bindings<T>): ObservableBind<T> {
        // getCurrentUserId is called twice. If it returns an empty string, no subscription to
        // Bindings is made.
        val observable: Observable<T> = if (getCurrentUserId().isEmpty()) {
            logAndReturnError()
        } else {
            // This changes the caller's BindId in place. It adds the user id under the sky.user.id
            // key, or replaces a value already stored there, before the map is turned into a list
            // of pairs for subscribeAndBind.
            bindId.indices[sky.user.id] = getCurrentUserId()
            bindings.subscribeAndBind(bindId.tag, bindId.indices.toList(), bindId.dtoToken)
        }
        return ObservableBind(observable, bindings)
    }

    /*
    Because we are using BehaviorSubjects we need to recreate them when signing out.*/
    private fun recreateSubjects() {
        // Only the user subject is replaced. Otherwise the old BehaviorSubject would replay the
        // last signed-in user to new subscribers.
        firestoreUserSubject =  BehaviorSubject.create()
    }

    /**
     * Holds the subscriptions created by getErrors until clearListeners clears them.
     */
    private val disposables = CompositeDisposable()

    /** Get any errors registered by the firebase project and direct it into
     * the subject
     */
    override fun getErrors() {
        // Each call adds one more subscription to disposables. Earlier ones stay active until
        // clearListeners runs.
        val id = getCurrentUserId()
        val bindings = bindingsProvider.getBindings()
        if (id.isEmpty()) {
            logger.addMessageToCrashlytics(Log.ERROR, LOG_TAG, "Couldn't get errors, user id is empty")
            logger.logExceptionToCrashlytics(IllegalStateException("User id is empty"))
        } else {
            // The error map is read by key order: the first key's error id is emitted, or an empty
            // string if its value is null. An empty map emits nothing. A stream error is only
            // logged, so the subject stays unchanged.
            disposables.add(bindings.subscribeAndBind(tag = sky.user.error,
                    indices = listOf(sky.user.id to id),
                    dtoToken = object : TypeToken<Map<String, GCPUserError>?>() {}).subscribeBy(onError = {
                logger.e(LOG_TAG, "\uD83C\uDF51 Got an error for $id: $it")
            }, onNext = {
                if (it.isNotEmpty()) firestoreErrorSubject.onNext(it[it.keys.toList()[0]]?.id ?: "")
            }))
        }
    }


    /**
     * Injects [getCurrentUserId] and adds it to [BindId] bind id. The token is added and unmarshaled
     * into the type specified in [BindId]
     *
     * @param bindId - the bind id including [BindId.indices]
     * @return the new observable users __$id__ injected into [BindId.indices].
     */
    override fun <T> injectUserIdAndBind(bindId: BindId<T>): ObservableBind<T> {
        val bindings = bindingsProvider.getBindings()
        // The branch depends only on the tag's id. mockHome affects just these three ids, and
        // every other tag always goes through observableBind.
        return when (bindId.tag._id) {
            sky.ux.user.home.article._id -> {
                if (mockHome) mockedHomeArticle(bindings)
                else observableBind(bindId, bindings)
            }
            sky.ux.user.home.page._id -> {
                if (mockHome) mockedPage(bindings)
                else observableBind(bindId, bindings)
            }
            sky.ux.help.tv.entry.paragraph.tile._id -> {
                if (mockHome) mockedSubjectTile(bindings, bindId)
                else observableBind(bindId, bindings)
            }
            else -> observableBind(bindId, bindings)
        }
    }

    override fun saveTrackingId(trackingId: String) {
        // apply writes the preference in the background and does not report whether it failed, as
        // SharedPreferences.apply does.
        sharedPreferences.edit().putString("trackingId", trackingId).apply()
    }

    /** Clear any listeners off the current user */
    override fun setClearListener(clearListener: ClearListener) {
        // Replaces any earlier listener, so only the latest one is called by clearListeners.
        this.clearListener = clearListener
    }

    /** Triggers [clearListener] and re-creates the current BehaviorSubject */
    override fun signOut() {
        // The order matters: listeners and subscriptions are cleared first, then the user subject
        // is recreated, and only then does the parent's sign-out run.
        clearListeners()
        recreateSubjects()
        super.signOut()
    }


}
/**
 * Kotlin's % keeps the sign of the dividend, so -3 % 2 is -1 and returns false, while -4 % 2 is 0
 * and returns true.
 */
internal fun Int.isEven(): Boolean = this % 2 == 0
