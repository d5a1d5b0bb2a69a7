/*
 * A base tab whose subclasses fetch data in load() and pass lines to show(), which writes them
 * into one padded, scrolling TextView.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A detail tab that shows what load() fetches as plain text lines; gid is its "gid" argument. */
abstract class TextTabFragment : Fragment() {
    lateinit var text: TextView
    /**
     * Empty when the fragment has no arguments or no "gid" key.
     */
    val gid get() = arguments?.getString("gid").orEmpty()

    abstract fun load()

    fun show(lines: List<String?>) {
        // Null lines are dropped before joining, so ["a", null, "b"] shows "a" with "b" on the
        // next line.
        text.text = lines.filterNotNull().joinToString("\n")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply { addView(TextView(context).apply { setPadding(40, 40, 40, 40) }.also { text = it }) }

    /**
     * load() runs only once the view exists, so show() finds text already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()
}
