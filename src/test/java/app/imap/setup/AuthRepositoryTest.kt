/*
 * Checks AuthRepository.checkProvider through a plain Retrofit AuthApi pointed at a local
 * BackendServer. The server is started before each test and stopped after it. The verdict comes
 * from the server's answer: a known domain gives MxStatus.KNOWN with a provider key, and any other
 * domain gives MxStatus.UNKNOWN. This runs as a plain JUnit test with no Robolectric runner.
 */
package app.imap.setup

import authapi.AuthApi
import com.albenor.auth.remote.MxStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** The provider check of the email screens against the backend stand-in. */
class AuthRepositoryTest {
    private val server = BackendServer()
    private lateinit var repository: AuthRepository

    @Before
    fun start() {
        val url = server.start(0)
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthApi::class.java)
        repository = AuthRepository(api, Dispatchers.IO)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun checksTheProviderOfAnAddress() = runBlocking {
        val gmail = repository.checkProvider("new.user@gmail.com")
        // The address's domain decides the answer, so a new, unregistered user still gets a known
        // provider.
        assertEquals(MxStatus.KNOWN, gmail.status)
        assertEquals("gmail", gmail.provider)
        assertFalse(gmail.isOAuth)
        assertEquals(MxStatus.UNKNOWN, repository.checkProvider("someone@unknown-host.example").status)
    }

    @Test
    fun narrowsGmxByTheAddress() = runBlocking {
        assertEquals("gmx_de", repository.checkProvider("hans@gmx.de").provider)
        assertEquals("gmx_com", repository.checkProvider("john@gmx.com").provider)
    }
}
