package shopping.express.sales.ali.utilities

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers shared by the screens.
 */
object ApplicationExecutors {

    /** Runs the work at once on the calling thread (queued behind work already running there). */
    val immediateScheduler: Scheduler = Schedulers.trampoline()
}
