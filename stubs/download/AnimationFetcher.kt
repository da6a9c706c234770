// Stand-in for Lottie's network fetcher (library internal, no members called).
package download

class AnimationFetcher
