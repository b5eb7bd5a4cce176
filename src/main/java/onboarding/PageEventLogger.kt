/*
 * Adds the page number to an analytics event's builder as a string "page" parameter.
 */
package onboarding

import com.google.firebase.analytics.ktx.ParametersBuilder

internal class PageEventLogger(
  private val pageNumber: Int
) : Function1<ParametersBuilder, Unit> {

  override fun invoke(builder: ParametersBuilder) {
    builder.param("page", pageNumber.toString())
  }
}
