/*
 * Single-method callback that receives an Intent to act on.
 */
package app.tickets.ui

import android.content.Intent

interface OnIntentListener { fun accept(i: Intent) }
