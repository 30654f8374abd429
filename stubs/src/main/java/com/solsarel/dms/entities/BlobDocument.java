// Stand-in of the BPM platform's DMS: a document whose content is handed out as a java.sql.Blob.
package com.solsarel.dms.entities;

import com.solsarel.identity.beans.IdentityManager;

import jakarta.persistence.Entity;

import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialException;

import org.apache.commons.logging.Log;

@Entity
public class BlobDocument extends Document<Blob> {

  /** The content as a blob that, as a database blob does, hands out an empty array for zero bytes. */
  @Override
  public Blob getContent() {
    try {
      return getData() == null ? null : new SerialBlob(getData()) {
        @Override
        public byte[] getBytes(long pos, int length) throws SerialException {
          return length == 0 ? new byte[0] : super.getBytes(pos, length);
        }
      };
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void setContent(Blob content, jakarta.persistence.EntityManager entityManager,
      IdentityManager identityManager, Log logger) throws SQLException {
    setData(content == null ? null : content.getBytes(1, (int) content.length()));
  }
}
