package app.billing

/** The purchase service's other name: the callers' BillingHelper is BillingManager. */
typealias BillingHelper = BillingManager
