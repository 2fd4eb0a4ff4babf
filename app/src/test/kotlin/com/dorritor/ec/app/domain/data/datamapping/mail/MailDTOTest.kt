/*
 * Checks that toHttpMailBinResponse keeps the mails in the order given, not sorted by id. It also
 * checks that a null title or other null field such as contextPicture becomes an empty string,
 * that total is carried across, and that an empty DTO gives an empty list.
 */
package com.dorritor.ec.app.domain.data.datamapping.mail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MailDTOTest {

    private fun mail(id: String, title: String?) =
        MailRespDTO("body", null, "2024-01-01", null, "C1", id, "0", "0", "s$id", title, null, "u", "u1", "1")

    @Test
    fun mapsEveryMailInOrderWithMissingFieldsEmpty() {
        val dto = MailDTO("ok", "200", listOf(mail("2", "second"), mail("1", null), mail("3", "third")), true, 3)
        val response = dto.toHttpMailBinResponse()
        assertEquals(listOf("2", "1", "3"), response.resp.map { it.msgId })
        assertEquals(listOf("second", "", "third"), response.resp.map { it.title })
        assertEquals("", response.resp[0].contextPicture)
        assertEquals(3, response.total)
        assertTrue(MailDTO(null, null, emptyList(), false, 0).toHttpMailBinResponse().resp.isEmpty())
    }
}
