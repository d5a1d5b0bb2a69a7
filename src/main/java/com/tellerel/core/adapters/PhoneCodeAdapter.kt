package com.tellerel.core.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elvonex.core.beans.PhoneCodeBean
import com.tellerel.core.R
import com.tellerel.core.utils.DensityUtils

/**
 * Feeds PhoneCodeBean entries to a spinner-style ArrayAdapter, using one layout for both the
 * closed and open states. The open drop-down lists name and code side by side, while the closed
 * selection shows only the code, centered in the left text view. Both views cache their two text
 * views in a ViewHolder kept in the view tag.
 */
class PhoneCodeAdapter(context: Activity, val layout: Int,val beans: ArrayList<PhoneCodeBean>) : ArrayAdapter<PhoneCodeBean>(context, layout, beans) {
    inner class ViewHolder(val textView: TextView, val textView2: TextView) {

    }
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val holder: ViewHolder
        // A fresh view stores its ViewHolder in the tag, and a recycled view reads it back, so
        // every view this adapter inflates must carry that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, null)
            holder = ViewHolder(convertView.findViewById(R.id.tv_left),convertView.findViewById(R.id.tv_right))
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        getItem(position)?.let {
            // Each drop-down row is fixed at 40 dp, converted to pixels for the screen density.
            holder.textView.height = DensityUtils.dpToPx(context, 40)
            holder.textView2.height = DensityUtils.dpToPx(context, 40)
            holder.textView.text = it.name
            holder.textView2.text = it.code
        }
        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView =LayoutInflater.from(context).inflate(layout, null)
            holder = ViewHolder(convertView.findViewById(R.id.tv_left),convertView.findViewById(R.id.tv_right))
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // beans is the same list handed to ArrayAdapter, so this is the item getItem would return;
        // the closed view writes only the left text view.
        holder.textView.text = beans[position].code
        holder.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        return convertView
    }

}
