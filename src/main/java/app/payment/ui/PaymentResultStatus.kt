package app.payment.ui

/** The status a deposit's return link ends in (its last path segment, "error" or "reject"): the cause of the error shown. */
class PaymentResultStatus(val status: String) : Exception("Payment ended with status $status")
