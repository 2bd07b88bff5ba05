/*
 * Renders a byte as two lowercase hex digits, so 10 becomes "0a".
 */
package com.evdedex.infra.otel

private object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
