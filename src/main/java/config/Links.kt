package config

/**
 * The web pages that the remote config points the app at (URLs), each opened from the screen of its name.
 */
data class Links(
    val aboutJalsaTra: String,
    val ageVerificationMissingBank: String,
    val ageVerificationMoreInfo: String,
    val anonymousScanAlternative: String,
    val appDownloadHuaweiAppGallery: String,
    val auth0MfaMoreInfo: String,
    val codeOfConduct: String,
    val consciousPlay: String,
    val customerService: String,
    val disclaimer: String,
    val drawingProcedures: String,
    val gameTutorialSUZAVideo: String,
    val gameTutorialVideo: String,
    val licenseInfo: String,
    val mySubscriptions: String,
    val participantRegulations: String,
    val payout: String,
    val privacyStatement: String,
    val profile: String,
    val registration: String,
    val responsibleDisclosure: String,
    val storeLocator: String,
    val transactions: String,
)
