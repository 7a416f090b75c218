package com.torrerix.imageprocessing

class NativeLib {

    /**
     * A native method that is implemented by the 'imageprocessing' native library,
     * which is packaged with this application.
     */
    external fun stringFromJNI(): String

    companion object {
        // Used to load the 'imageprocessing' library when this class is first used.
        init {
            // The library loads once per class loader, before the first call to stringFromJNI.
            System.loadLibrary("imageprocessing")
        }
    }
}
