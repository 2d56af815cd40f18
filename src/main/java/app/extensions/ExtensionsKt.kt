/*
 * Each read calls SharedInstance.getInstance(); the property itself caches nothing.
 */
package app.extensions

val ExtensionReceiver.instance: SharedInstance
    get() = SharedInstance.getInstance()
