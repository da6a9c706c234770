// Coil's DecodeResult under the name the decoder kind's runner uses (the stand-in decoder.DecodedResult).
package app.sync.fetch

typealias FetchResult = decoder.DecodedResult
