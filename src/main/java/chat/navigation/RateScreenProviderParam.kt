/*
 * Stateless singleton parameter for the rate screen, so all uses share one instance.
 */
package chat.navigation

data object RateScreenProviderParam
