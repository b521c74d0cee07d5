/*
 * detect returns a Single that, on subscription, builds a text object from the query and takes the
 * first entry of the detector's probability list.
 */
package shopping.express.sales.ali.connection

import com.optimaize.langdetect.LanguageDetector
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import io.reactivex.Single

/** Detects the language of a search query (ISO 639-1 code, "und" when nothing is recognised). */
object LanguageManager {

    /**
     * All built-in language profiles are read at first use, inside the first detection that is
     * subscribed, so that subscription pays the loading cost.
     */
    private val detector: LanguageDetector by lazy {
        LanguageDetectorBuilder.create(NgramExtractors.standard())
            .withProfiles(LanguageProfileReader().readAllBuiltIn())
            .build()
    }

    private val textFactory by lazy { CommonTextObjectFactories.forDetectingShortCleanText() }

    fun detect(text: String): Single<String> = Single.fromCallable {
        detector.getProbabilities(textFactory.forText(text))
            .firstOrNull()
            ?.locale
            ?.language
            ?: "und"
    }
}
