package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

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

    /** Writes a page's picture to fileName; a logged save is also added to the gallery under name. */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, logged: Boolean, fileName: String, name: String, format: Bitmap.CompressFormat) {
        val file = java.io.File(fileName)
        file.parentFile?.mkdirs()
        java.io.FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        if (logged) {
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, name, null)
        }
    }
}
