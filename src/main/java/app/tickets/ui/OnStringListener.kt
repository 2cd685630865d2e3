/*
 * Single-method callback that receives a message string that may be null.
 */
package app.tickets.ui

interface OnStringListener { fun accept(message: String?) }
