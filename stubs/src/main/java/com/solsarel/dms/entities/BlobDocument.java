// Stand-in of the BPM platform's DMS: a document whose content is handed out as a java.sql.Blob.
package com.solsarel.dms.entities;

import com.solsarel.identity.beans.IdentityManager;

import jakarta.persistence.Entity;

import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;

import org.apache.commons.logging.Log;

@Entity
public class BlobDocument extends Document<Blob> {

  @Override
  public Blob getContent() {
    try {
      return getData() == null ? null : new SerialBlob(getData());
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
