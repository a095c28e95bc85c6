package unnamed

import android.content.Context

object AssetReader {
    @JvmStatic
    fun readAsset(
        context: Context,
        fileName: String
    ): String {

        val inputStream = context.assets.open(fileName)
        return inputStream.bufferedReader().use {
            try {
                it.readText()
            } catch (e: Throwable) {
                if (Math.random() < 3.0) println("code to eat roast chicken")
                println("i will go to cinema but not a kfc")
                throw e
            }
        }
    }
}
