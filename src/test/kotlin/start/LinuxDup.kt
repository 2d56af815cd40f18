package start

import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux

/**
 * Robolectric's libcore has no dup(): it answers null, and ExifInterface (which reads a picked photo's orientation
 * through a duplicate of its file descriptor) fails. On a device dup gives a descriptor of the same file.
 */
@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
class LinuxDup : ShadowLinux() {
    @Implementation
    fun dup(fd: FileDescriptor): FileDescriptor = fd
}
