/*
 * Shows a confirmation dialog asking whether to leave the app, reporting the choice through a
 * callback: true for the positive button and false for the negative one.
 */
package com.pelronia.mangareader.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.pelronia.mangareader.R

object DialogUtil {

    /**
     * Closing the dialog with back or an outside tap presses neither button, so the callback is
     * not called then.
     */
    fun sairApp(context: Context, sair: (sair: Boolean) -> Unit) {
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.dialog_sairapp_titulo))
            setMessage(context.getString(R.string.dialog_sairapp_msg))
            setPositiveButton(context.getString(R.string.dialog_sairapp_positivo)) { _, _ ->
                sair.invoke(true)
            }
            setNegativeButton(context.getString(R.string.dialog_sairapp_negativo)) { _, _ ->
                sair.invoke(false)
            }
        }.create()
        dialog.show()
    }
}
