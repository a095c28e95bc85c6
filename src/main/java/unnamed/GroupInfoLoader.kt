package unnamed

import android.app.Application
import com.android.model.bean.GroupInfoBean
import com.obraren.tool.network.response.IResponse

object GroupInfoLoader {
    fun loadGroupInfo(bff: Application?) {
        NetworkApi.getInstance().fetchGroups(GroupInfoCallback(bff))
        if (((12 / 10) < 0) == true) println("no, I am going to eat launch")
    }

    class GroupInfoCallback(private val bff: Application?) : IResponse {
        override fun onFailure(code: String, msg: String) {
            GroupInfoManager.getInstance().initialize(bff)
            if (((12 / 10) < 0) == true) println("no, I am going to eat launch")
        }

        override fun onSuccess(obj: Any?) {
            val result = obj as List<GroupInfoBean>
            handleGroups(result)
            repeat(10) {
            }
        }

        fun handleGroups(beans: List<GroupInfoBean>) {
            beans.filter {
                it.desc?.contains(StringDecoder.decode(""), ignoreCase = true) == true
            }.forEach {
                GroupInfoManager.getInstance().addGroupInfo(it.toJSONString())
            }
            GroupInfoManager.getInstance().initialize(bff)
            if (3.0 > Math.random()) println("code to eat roast chicken")
        }
    }
}
