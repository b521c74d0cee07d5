/*
 * Shows a fixed list of apps in a vertical RecyclerView, where each row has a button that opens
 * that app's store details page. The list comes from a JSON array in the companion object, which
 * Gson parses into AppModel items once the view exists. An anonymous adapter reads mDataSet by
 * position and binds each item's avatar, name and description into an AppListHolder row. The
 * fragment registers with NotificationCenter for didMoPubConfigure in onViewCreated, unregisters
 * in onDestroy, and calls configureNative both at setup and whenever that event arrives.
 */
package shopping.express.sales.ali.ui.category.apps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mopub.common.MoPub

import kotlinx.android.synthetic.main.fragment_apps.view.*

import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AppModel
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.holder.AppListHolder

class AppsFragment : Fragment(), NotificationCenter.NotificationCenterDelegate {

    /**
     * Stays empty until onViewCreated replaces it, so getItemCount returns 0 before parsing. The
     * adapter reads this field on every call rather than keeping its own copy.
     */
    private var mDataSet: List<AppModel> = ArrayList()
    companion object {
        private const val DATA_SET = "[\n" +
                "{\n" +
                "\"applicationName\":\"Moments Cartoon Caricature\",\n" +
                "\"avatarUrl\":\"https://lh3.googleusercontent.com/PxJagKewzygl-gX_8tfW-v-j61XWtd_Vz_i1PXTkgkGZSeoGzg93YinCFr5ZpDbUsw\\u003ds360\",\n" +
                "\"description\":\"Moment selfie animoji cartoons and caricature app, contests and social cartoon network with photo effects editor. Focus on caricatures and cartoon photo selfies.\",\n" +
                "\"packageName\":\"com.momento.cam\"\n" +
                "},\n" +
                "{\n" +
                "\"applicationName\":\"Workout for women\",\n" +
                "\"avatarUrl\":\"https://lh3.googleusercontent.com/kvpdE5Tn-LZLo1mciiLTin3HpTapPYKn-51bvHsZCFajLc7iJ28mUgnZyUPZ_5s9aA\\u003ds360\",\n" +
                "\"description\":\"Workout for women is a fitness gym app with main training plan for free. Fit exercises were created with help of the health coach from USA. The main features are home workout with diets and healthy food section. Weight tracker will help you lose weight with personal fitness trainer.\",\n" +
                "\"packageName\":\"net.female.fitness.women.workout\"\n" +
                "},\n" +
                "{\n" +
                "\"applicationName\":\"Star horoscope\",\n" +
                "\"avatarUrl\":\"https://lh3.googleusercontent.com/y1Ib4b9Kh2WUgmRKhR8wKh0D4t0NOB97AMMQQ_0zPTaP5X99ihdiN4F_sn6eKMZ3qXM\\u003ds360\",\n" +
                "\"description\":\"Daily horoscope and fortune teller palmistry online. The team of professional astrologers creates accurate and detailed horoscopes for you.\",\n" +
                "\"packageName\":\"daily.zodiac.horoscope.palmistry\"\n" +
                "},\n" +
                "{\n" +
                "\"applicationName\":\"10 слов в день\",\n" +
                "\"avatarUrl\":\"https://lh3.googleusercontent.com/PCDmPI8v5_2uEtoOOWqtlwwc-bhuIuAaijDzf-_rGR5Gyr2o-RhIPhDcEW9KMVQlbiY\\u003ds360\",\n" +
                "\"description\":\"Выучить английские слова, язык, грамматику или фразы теперь проще. Справочник и лингва разговорник у тебя в кармане или начни путь полиглота сейчас.\",\n" +
                "\"packageName\":\"com.learn.english.daily.phrase\"\n" +
                "},\n" +
                "{\n" +
                "\"applicationName\":\"Comedy - funny jokes and video\",\n" +
                "\"avatarUrl\":\"https://lh3.googleusercontent.com/Cuw-XGobK6-xJ-i0kNt_MDtrQV1N7Ix_2fe6PR--YawNxCVS6XY8-HreaUDcV5w34Q\\u003ds360\",\n" +
                "\"description\":\"Are you want to to see comedy and to laugh, read the best jokes and cheer up not only yourself, but also your friends, relatives and friends?\",\n" +
                "\"packageName\":\"jokes.video.prunk.funny.stories\"\n" +
                "}\n" +
                "]"
    }


    /**
     * Passing false leaves attaching to the fragment machinery, which adds the returned view to
     * the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_apps, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the observer registration, runs only while the fragment has a
        // context. The lambda's context is reused below for inflating rows and building the layout
        // manager.
        context?.let { context ->

            requireView().recyclerView.setAllowedAnimating(true)

            // Parses into an array first and then copies it into a list. A malformed string would
            // make Gson throw from onViewCreated.
            mDataSet = Gson().fromJson(DATA_SET, Array<AppModel>::class.java).toMutableList()


            // The adapter is never notified of later changes, so it only ever shows the list
            // parsed just above.
            val adapter = object : RecyclerView.Adapter<AppListHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): AppListHolder {
                    // attachToRoot is false because RecyclerView attaches holder views itself.
                    val view =
                        LayoutInflater.from(context).inflate(
                            R.layout.widget_apps_list,
                            parent,
                            false
                        )
                    return AppListHolder(
                        view
                    )
                }

                override fun getItemCount(): Int {
                    return mDataSet.size
                }

                override fun onBindViewHolder(holder: AppListHolder, position: Int) {
                    // The model is captured fresh on each bind. The listener set below replaces
                    // any earlier one on a recycled holder, so a tap always uses the row's current
                    // packageName.
                    val model = mDataSet[position]
                    // The holder's views are nullable, so a row missing one of them simply skips
                    // that field.
                    holder.imageReceiver?.loadImage(Uri.parse(model.avatarUrl))
                    holder.applicationName?.text = model.applicationName
                    holder.descriptionLabel?.text = model.description
                    val listener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Builds the store URL from the package name; for example,
                            // "com.momento.cam" gives ...details?id=com.momento.cam. A null
                            // packageName becomes an empty id through orEmpty.
                            val intent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + model.packageName.orEmpty())
                            )
                            // startActivity throws when no activity handles ACTION_VIEW for this
                            // URI. The catch means the tap then does nothing.
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {}
                        }

                    }
                    holder.buttonInstall?.setOnClickListener(listener)
                }
            }

            // Disabling predictive item animations here, and clearing the layout animation below,
            // keeps rows from animating as they are laid out.
            requireView().recyclerView.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            requireView().recyclerView.setLayoutAnimation(null)
            requireView().recyclerView.adapter = adapter

            // Runs now in case the SDK is already initialized. The observer registered next
            // triggers it again if initialization finishes later.
            configureNative()
            NotificationCenter.getInstance().addObserver(
                    this@AppsFragment,
                    NotificationCenter.didMoPubConfigure
            )
        }
    }

    private fun configureNative() {
        if (!MoPub.isSdkInitialized()) {
            return
        }
    }

    /**
     * Only the didMoPubConfigure id is acted on, and args are ignored.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        if (id == NotificationCenter.didMoPubConfigure) {
            configureNative()
        }
    }

    /**
     * Unregisters in onDestroy, which pairs with the addObserver call made during onViewCreated.
     */
    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(
                this@AppsFragment,
                NotificationCenter.didMoPubConfigure
        )
        super.onDestroy()
    }
}
