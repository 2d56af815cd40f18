package user

import android.system.Os
import android.system.OsConstants
import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * android.system.Os for the photo pickers' image files: Robolectric's Os.dup answers null, so ExifInterface (which
 * duplicates a seekable descriptor before reading it) fails; here dup hands back the descriptor itself. lseek and
 * sysconf answer as Robolectric's own ShadowOs does (this shadow stands in its place).
 */
@Implements(Os::class)
class OsDupShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun dup(fd: FileDescriptor): FileDescriptor = fd

        @JvmStatic
        @Implementation
        fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long = if (whence == OsConstants.SEEK_SET) offset else 0

        @JvmStatic
        @Implementation
        fun sysconf(name: Int): Long = -1
    }
}
