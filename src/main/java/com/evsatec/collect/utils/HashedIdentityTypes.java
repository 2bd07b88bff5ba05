/*
 * Registry from combined hashed-identity keys to config maps that hold the base identity id and
 * hash type. Each key is the id and the type joined by an underscore; for example,
 * email_sha256_lowercase maps to id email and type sha256_lowercase. SdkUtils calls containsKey on
 * it to drop already-hashed keys from identity maps.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class HashedIdentityTypes extends HashMap {
  {
    put("email_sha256_lowercase", new EmailSha256LowerConfig());
    put("email_sha256_uppercase", new EmailSha256UpperConfig());
    put("email_md5_lowercase", new EmailMd5LowerConfig());
    put("email_md5_uppercase", new EmailMd5UpperConfig());
    put("email_sha1_lowercase", new EmailSha1LowerConfig());
    put("email_sha1_uppercase", new EmailSha1UpperConfig());
    // Phone entries carry no case suffix, matching the phone configs, whose type is just the
    // algorithm name.
    put("cellno_without_country_code_sha256", new LocalPhoneSha256Config());
    put("cellno_without_country_code_md5", new LocalPhoneMd5Config());
    put("cellno_without_country_code_sha1", new LocalPhoneSha1Config());
    put("cellno_with_country_code_sha256", new CcPhoneSha256Config());
    put("cellno_with_country_code_md5", new CcPhoneMd5Config());
    put("cellno_with_country_code_sha1", new CcPhoneSha1Config());
    put("cellno_e164_sha256", new E164PhoneSha256Config());
    put("cellno_e164_md5", new E164PhoneMd5Config());
    put("cellno_e164_sha1", new E164PhoneSha1Config());
    put("loginid_sha256_lowercase", new LoginIdSha256LowerConfig());
    put("loginid_sha256_uppercase", new LoginIdSha256UpperConfig());
    put("loginid_md5_lowercase", new LoginIdMd5LowerConfig());
    put("loginid_md5_uppercase", new LoginIdMd5UpperConfig());
    put("loginid_sha1_lowercase", new LoginIdSha1LowerConfig());
    put("loginid_sha1_uppercase", new LoginIdSha1UpperConfig());
  }
}
