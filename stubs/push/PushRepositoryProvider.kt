// Stand-in for MoEngage push's repository provider (not served here): keeps the stored campaigns in memory.
package push

import android.content.Context
import android.os.Bundle
import model.SdkInstance

object PushRepositoryProvider {
    private val repository = Repository()

    @JvmStatic fun getRepository(context: Context, sdkInstance: SdkInstance): Repository = repository

    class Repository {
        val campaigns = ArrayList<Bundle>()
        fun storeCampaign(payload: Bundle) { campaigns.add(payload) }
    }
}
