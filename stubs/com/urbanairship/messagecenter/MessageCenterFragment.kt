// Stand-in for Urban Airship's Message Center screen (its SDK is not served): a plain list of the
// inbox's messages that pass the predicate, newest first, the one asked for marked with "> ".
package com.urbanairship.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.urbanairship.Predicate

class MessageCenterFragment : Fragment() {

    var predicate: Predicate<Message>? = null

    private var textView: TextView? = null
    private val render: () -> Unit = {
        val center = MessageCenter.shared()
        textView?.text = center.messages.reversed()
            .filter { predicate?.apply(it) ?: true }
            .joinToString("\n") { (if (it.messageId == center.shownMessageId) "> " else "") + (it.title ?: it.messageId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { textView = it }

    override fun onStart() {
        super.onStart()
        MessageCenter.shared().addListener(render)
        render()
    }

    override fun onStop() {
        MessageCenter.shared().removeListener(render)
        super.onStop()
    }

    override fun onDestroyView() {
        textView = null
        super.onDestroyView()
    }
}
