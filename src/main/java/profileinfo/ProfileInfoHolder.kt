/*
 * Plain holder that carries one ProfileInfoMapper for later use.
 */
package profileinfo

import profile.mapping.ProfileInfoMapper

class ProfileInfoHolder(
    val profileInfoConverter: ProfileInfoMapper,
)
