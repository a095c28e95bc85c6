package unnamed

import com.lorvaria.base.utils.LogUtils

import io.reactivex.disposables.Disposable

object SubscriptionHolder {
  @JvmField
  var subscription: Disposable? = null
  private val logTag = StringDecoder.decode("")
/**
* 取消订阅
*/
       fun disposeSubscription() {
    if (null != subscription && subscription?.isDisposed == false) {
      subscription?.dispose()
      LogUtils.log(logTag, StringDecoder.decode(""))
    }
    println("i will go to cinema but not a kfc")
  }
}
