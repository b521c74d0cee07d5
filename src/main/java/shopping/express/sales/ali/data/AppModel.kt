package shopping.express.sales.ali.data

/** One entry of the apps tab, parsed by Gson from its JSON list. */
data class AppModel(
    val applicationName: String?,
    val avatarUrl: String?,
    val description: String?,
    val packageName: String?
)
